/*
 * Models one protection slot as either Content, which wraps a ProtectionValue, or the shared Empty
 * instance. ProtectionViewModel picks Empty for a stop-loss or take-profit equal to the default
 * order, and Content otherwise.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.ProtectionValue;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProtectionState {

    public ProtectionState(DefaultConstructorMarker marker) {
        this();
    }

    public ProtectionState() {
    }

    /**
     * Equality and hash follow the wrapped ProtectionValue, so two Contents with equal values
     * compare equal and hash alike.
     */
    public static final class Content extends ProtectionState {

        public final ProtectionValue value;

        public Content(ProtectionValue value) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final ProtectionValue getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((Content) other).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "Content(value=" + this.value + ")";
        }
    }

    /**
     * Has no equals override, so it compares by identity; use INSTANCE, because any other Empty
     * object would not equal it.
     */
    public static final class Empty extends ProtectionState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }
}
