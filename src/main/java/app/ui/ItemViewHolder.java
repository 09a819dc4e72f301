/*
 * View holder for an OCO row that shows two orders side by side. The constructor finds the
 * firstView and secondView children and wraps each in a SingleOrderViewHolder sharing the same
 * description and title formatters; bind() passes the state's first order to the first holder and
 * its second order to the second.
 */
package app.ui;

import android.view.View;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends OrderListViewHolder {
    public final SingleOrderViewHolder firstView;
    public final SingleOrderViewHolder secondView;

    public ItemViewHolder(View itemView, DescriptionFormatter descriptionFormat, TitleFormatter titleFormat) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(descriptionFormat, "descriptionFormat");
        Intrinsics.checkNotNullParameter(titleFormat, "titleFormat");
        View findViewById = itemView.findViewById(R.id.firstView);
        // A layout without the firstView id fails here, when the holder is created, rather than
        // later at bind.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.firstView = new SingleOrderViewHolder(findViewById, descriptionFormat, titleFormat);
        View findViewById2 = itemView.findViewById(R.id.secondView);
        // Same check for secondView; both ids must exist in the row layout.
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.secondView = new SingleOrderViewHolder(findViewById2, descriptionFormat, titleFormat);
    }

    /**
     * Takes only the OCO state, so each call updates both halves of the row together.
     */
    public final void bind(OrderListItemState.OCO state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.firstView.bind(state.getFirst());
        this.secondView.bind(state.getSecond());
    }
}
