package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState;

import io.reactivex.Observable;

import kotlin.Pair;

/**
 * Screens are shown and hidden by OrderListItemState; open takes no argument.
 */
public interface NavigationHost {

    Observable<Pair<AggregatedOrderData, String>> getHost();
    Controller getRouter();
    void onCloseClick(OrderListItemState state);
    void open();
    void onItemClick(OrderListItemState state);
}
