// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.position.closeby;

public final class PositionCloseByActionProvider implements app.ui.FeedType {
    public static final PositionCloseByActionProvider INSTANCE = new PositionCloseByActionProvider();

    private PositionCloseByActionProvider() {
    }
}
