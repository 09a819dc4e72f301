/*
 * A host contract for an order details screen. It streams content states and StringContainer
 * events, and offers dismiss, reset and getBaseAction. Content states form a closed family under
 * OrderContentState with three final value classes: an OCO order with expiration and id states, a
 * loading overlay flag, and a single order. Each value class builds equals, hashCode and toString
 * from all of its fields, so two emissions with the same data compare equal.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderProvider;
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetails;
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState;
import java.util.List;
import io.reactivex.Observable;
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface OrderContentHost {
    /**
     * Each emission is one of the OrderContentState subclasses below; callers tell them apart by
     * type.
     */
    Observable<OrderContentState> getContentStates();

    /**
     * Events travel on their own stream, apart from the content states.
     */
    Observable<StringContainer> getEvents();

    void dismiss();

    DetailsChartHeaderProvider getBaseAction();

    void reset();

    /**
     * Base of the state family; its marker constructor only chains to the no-argument one.
     */
    public static abstract class OrderContentState {

        /**
         * State for an OCO order: editability, an expiration string, the id states and the card
         * list.
         */
        public static final class OcoOrderContent extends OrderContentState {
            public final boolean isEditable;
            public final String ocoExpirationValue;
            public final OcoOrderDetails.OcoOrderIdStates ocoOrderIdStates;
            public final List<CardContentState> listOfCardContentState;
            /**
             * Intrinsics.checkNotNullParameter throws at once, naming the parameter, if any of the
             * three references is null; the boolean needs no check.
             */
            public OcoOrderContent(boolean bl, String string, OcoOrderDetails.OcoOrderIdStates ocoOrderIdState, List list) {
                super(null);
                Intrinsics.checkNotNullParameter(string, "ocoExpirationValue");
                Intrinsics.checkNotNullParameter(ocoOrderIdState, "ocoOrderIdStates");
                Intrinsics.checkNotNullParameter(list, "listOfCardContentState");
                this.isEditable = bl;
                this.ocoExpirationValue = string;
                this.ocoOrderIdStates = ocoOrderIdState;
                // The list is kept by reference, so changes made to it later show through the
                // getter and affect equals and hashCode.
                this.listOfCardContentState = list;
            }

            public final List<CardContentState> getListOfCardContentState() {
                return this.listOfCardContentState;
            }

            public final String getOcoExpirationValue() {
                return this.ocoExpirationValue;
            }

            public final OcoOrderDetails.OcoOrderIdStates getOcoOrderIdStates() {
                return this.ocoOrderIdStates;
            }

            public final boolean isEditable() {
                return this.isEditable;
            }

            /**
             * Compares all four fields in declaration order; Intrinsics.areEqual is a
             * null-tolerant equals.
             */
            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof OcoOrderContent)) {
                    return false;
                }
                OcoOrderContent ocoOrderContent = (OcoOrderContent) object;
                if (this.isEditable != ocoOrderContent.isEditable) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ocoExpirationValue, ocoOrderContent.ocoExpirationValue)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ocoOrderIdStates, ocoOrderContent.ocoOrderIdStates)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.listOfCardContentState, ocoOrderContent.listOfCardContentState)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Folds the four fields with factor 31 in the order equals checks them; e.g.
                // isEditable true starts from Boolean.hashCode(true) = 1231, and the next step is
                // 1231*31 plus the expiration string's hash.
                return (((Boolean.hashCode(this.isEditable) * 31 + this.ocoExpirationValue.hashCode()) * 31 + this.ocoOrderIdStates.hashCode()) * 31 + this.listOfCardContentState.hashCode());
            }

            public String toString() {
                return "OcoOrderContent(isEditable=" + this.isEditable + ", ocoExpirationValue=" + this.ocoExpirationValue + ", ocoOrderIdStates=" + this.ocoOrderIdStates + ", listOfCardContentState=" + this.listOfCardContentState + ")";
            }
        }

        /**
         * State carrying only whether the loading overlay is set.
         */
        public static final class OverlayLoadingContent extends OrderContentState {
            public final boolean isOverlaySet;

            public OverlayLoadingContent(boolean bl) {
                super(null);
                this.isOverlaySet = bl;
            }

            public final boolean isOverlaySet() {
                return this.isOverlaySet;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof OverlayLoadingContent)) {
                    return false;
                }
                OverlayLoadingContent overlayLoadingContent = (OverlayLoadingContent) object;
                if (this.isOverlaySet != overlayLoadingContent.isOverlaySet) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Gives 1231 for true and 1237 for false, the Boolean hashes.
                return Boolean.hashCode(this.isOverlaySet);
            }

            public String toString() {
                // The printed label is OverlayLoading, not the full class name.
                return "OverlayLoading(isOverlaySet=" + this.isOverlaySet + ")";
            }
        }

        /**
         * State for a plain order: editability and the card list.
         */
        public static final class SingleOrderContent extends OrderContentState {
            public final boolean isEditable;
            public final List<CardContentState> listOfCardContentState;

            public SingleOrderContent(boolean bl, List list) {
                super(null);
                // Only the list is checked for null, because the boolean cannot be null.
                Intrinsics.checkNotNullParameter(list, "listOfCardContentState");
                this.isEditable = bl;
                this.listOfCardContentState = list;
            }

            public final List<CardContentState> getListOfCardContentState() {
                return this.listOfCardContentState;
            }

            public final boolean isEditable() {
                return this.isEditable;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SingleOrderContent)) {
                    return false;
                }
                SingleOrderContent singleOrderContent = (SingleOrderContent) object;
                if (this.isEditable != singleOrderContent.isEditable) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.listOfCardContentState, singleOrderContent.listOfCardContentState)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // E.g. isEditable false gives 1237*31 plus the list's hash.
                return (Boolean.hashCode(this.isEditable) * 31 + listOfCardContentState.hashCode());
            }

            public String toString() {
                return "SingleOrderContent(isEditable=" + this.isEditable + ", listOfCardContentState=" + this.listOfCardContentState + ")";
            }
        }

        /**
         * The marker argument is ignored; the subclasses pass null here.
         */
        public OrderContentState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public OrderContentState() {
        }
    }
}
