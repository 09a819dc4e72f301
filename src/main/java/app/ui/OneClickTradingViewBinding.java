/*
 * Binds the one-click panel's header, quantity field, hint bar, bid, ask and spread to fields of
 * their exact types. There is no inflate here: the merge layout is inflated into a parent, and
 * bind is given that parent, which becomes root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.order.HintBarView;
import com.fenvetro.mobile.dx.library.frameedittext.FrameEditTextWithInfo;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

/**
 * View binding of res/layout/one_click_trading_view.xml, a merge layout: its root is the view it was inflated into.
 */
public final class OneClickTradingViewBinding implements ViewBinding {
    public final View root;
    public final FrameLayout oneClickHeader;
    public final TextView oneClickHeaderText;
    public final FrameEditTextWithInfo inputQuantity;
    public final HintBarView hintBar;
    public final PipsTextView bid;
    public final PipsTextView ask;
    public final TextView spread;

    private OneClickTradingViewBinding(View root, FrameLayout oneClickHeader, TextView oneClickHeaderText,
                                       FrameEditTextWithInfo inputQuantity, HintBarView hintBar, PipsTextView bid,
                                       PipsTextView ask, TextView spread) {
        this.root = root;
        this.oneClickHeader = oneClickHeader;
        this.oneClickHeaderText = oneClickHeaderText;
        this.inputQuantity = inputQuantity;
        this.hintBar = hintBar;
        this.bid = bid;
        this.ask = ask;
        this.spread = spread;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OneClickTradingViewBinding bind(View rootView) {
        // The ids here and the casts below match by position: the view for the i-th id is cast to
        // the i-th constructor type, so adding or reordering an id means changing both.
        int[] ids = {R.id.oneClickHeader, R.id.oneClickHeaderText, R.id.inputQuantity, R.id.hintBar, R.id.bid, R.id.ask, R.id.spread};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id and names it in the message, so no
                // binding is ever built from a partial set.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A view of the wrong type under one of the ids fails here with ClassCastException, not in
        // the loop.
        return new OneClickTradingViewBinding(rootView, (FrameLayout) views[0], (TextView) views[1],
                (FrameEditTextWithInfo) views[2], (HintBarView) views[3], (PipsTextView) views[4], (PipsTextView) views[5],
                (TextView) views[6]);
    }
}
