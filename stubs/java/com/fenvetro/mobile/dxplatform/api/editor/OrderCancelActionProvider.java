// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor;

public final class OrderCancelActionProvider implements app.ui.FeedType {
    public static final OrderCancelActionProvider INSTANCE = new OrderCancelActionProvider();

    private OrderCancelActionProvider() {
    }
}
