// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor;

public final class OrderEditorRequestProvider implements app.ui.FeedType {
    public static final OrderEditorRequestProvider INSTANCE = new OrderEditorRequestProvider();

    private OrderEditorRequestProvider() {
    }
}
