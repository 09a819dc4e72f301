/*
 * Extends the order-content host contract for OCO orders, so an implementation also supplies an
 * OrderRowProvider for the detail rows. OcoOrderIdStates is a value that holds the display ids and
 * status names of the two linked orders. OcoOrderViewModel builds it from the viewed order and its
 * partner in the same order group.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import app.ui.OrderContentHost;
import app.ui.OrderRowProvider;

/**
 * Details of an OCO order
 */
public interface OcoOrderDetails extends OrderContentHost {

    /**
     * State of OCO order statuses
     * @property ocoId1 - OCO id 1
     * @property ocoId2 - OCO id 2
     * @property status1 - first order status
     * @property status2 - second order status
     */
    public final class OcoOrderIdStates {

        /**
         * The fields pair up: ocoId1 and status1 describe the order being viewed, and ocoId2 and
         * status2 describe its partner in the same group.
         */
        public final CharSequence ocoId1;
        public final CharSequence ocoId2;
        public final CharSequence status1;
        public final CharSequence status2;

        @NonNull
        public final CharSequence getOcoId1() {
            return ocoId1;
        }

        @NonNull
        public final CharSequence getOcoId2() {
            return ocoId2;
        }

        @NonNull
        public final CharSequence getStatus1() {
            return status1;
        }

        @NonNull
        public final CharSequence getStatus2() {
            return status2;
        }

        public OcoOrderIdStates(
                CharSequence ocoId1,
                CharSequence ocoId2,
                CharSequence status1,
                CharSequence status2) {
            this.ocoId1 = ocoId1;
            this.ocoId2 = ocoId2;
            this.status1 = status1;
            this.status2 = status2;
        }

        /**
         * Compares all four fields in order with Intrinsics.areEqual, which accepts nulls, and
         * stops at the first difference.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof OcoOrderIdStates)) return false;

            OcoOrderIdStates that = (OcoOrderIdStates) o;

            if (!Intrinsics.areEqual(this.ocoId1, that.ocoId1)) return false;
            if (!Intrinsics.areEqual(this.ocoId2, that.ocoId2)) return false;
            if (!Intrinsics.areEqual(this.status1, that.status1)) return false;
            if (!Intrinsics.areEqual(this.status2, that.status2)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // With field hashes a, b, c and d the result is 31³a + 31²b + 31c + d, computed in int
            // arithmetic that wraps on overflow; equal objects get equal hashes.
            return (31 * (31 * (31 * this.ocoId1.hashCode() + this.ocoId2.hashCode()) + this.status1.hashCode()) + this.status2.hashCode());
        }

        @NonNull
        @Override
        public final String toString() {
            return "OcoOrderIdStates(ocoId1=" + this.ocoId1 + ", ocoId2=" + this.ocoId2 + ", status1=" + this.status1 + ", status2=" + this.status2 + ")";
        }

    }

    /**
     * Gets the OCO order details provider
     * @return this [OrderRowProvider]
     */
    @NonNull
    OrderRowProvider getOcoDetails();
}
