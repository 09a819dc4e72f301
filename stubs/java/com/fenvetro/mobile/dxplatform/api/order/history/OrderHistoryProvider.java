// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order.history;

public final class OrderHistoryProvider {
    public static final OrderHistoryProvider INSTANCE = new OrderHistoryProvider();

    private OrderHistoryProvider() {
    }
}
