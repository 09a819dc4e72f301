/*
 * Binds the watchlist toolbar views, a selected account view and three image buttons, on a root
 * that was already inflated and may be any View type. bind resolves each id through find, which
 * throws on an absent view, and hands the results to a private constructor of final fields.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.SelectedAccountToolbarView;
import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/toolbar_watchlist.xml, bound on the view it was inflated into.
 */
public final class ToolbarWatchlistBinding implements ViewBinding {
    public final View root;
    public final SelectedAccountToolbarView selectedAccount;
    public final ImageButton expandCollapseBtn;
    public final ImageButton collapseBtn;
    public final ImageButton editWatchlistButton;

    private ToolbarWatchlistBinding(View root, SelectedAccountToolbarView selectedAccount, ImageButton expandCollapseBtn,
                                    ImageButton collapseBtn, ImageButton editWatchlistButton) {
        this.root = root;
        this.selectedAccount = selectedAccount;
        this.expandCollapseBtn = expandCollapseBtn;
        this.collapseBtn = collapseBtn;
        this.editWatchlistButton = editWatchlistButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarWatchlistBinding bind(View rootView) {
        // Java evaluates arguments left to right, so selectedAccount is checked first and, when
        // several views are absent, the earliest in this list is the one reported.
        return new ToolbarWatchlistBinding(rootView, find(rootView, R.id.selectedAccount), find(rootView, R.id.expandCollapseBtn),
                find(rootView, R.id.collapseBtn), find(rootView, R.id.editWatchlistButton));
    }

    /**
     * The return type is inferred from the constructor parameter it fills, so a view of another
     * class fails with ClassCastException at the call.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
