// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

public final class SymbolDetailProvider implements app.ui.FeedType {
    public static final SymbolDetailProvider INSTANCE = new SymbolDetailProvider();
    public static final SymbolDetailProvider a = INSTANCE;

    private SymbolDetailProvider() {
    }
}
