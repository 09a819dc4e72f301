/*
 * Inflates the snackbar layout and resolves its message text, action button container and action
 * button into final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which is also the entry point for a view inflated elsewhere. bind either returns a
 * complete binding or throws, so no field of a returned binding is null.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.library.R;

/** View binding of res/layout/all_watchlist_snackbar.xml. */
public final class AllWatchlistSnackbarBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView messageText;
    public final FrameLayout actionButtonContainer;
    public final TextView actionButton;

    private AllWatchlistSnackbarBinding(LinearLayout root, TextView messageText, FrameLayout actionButtonContainer, TextView actionButton) {
        this.root = root;
        this.messageText = messageText;
        this.actionButtonContainer = actionButtonContainer;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static AllWatchlistSnackbarBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, addView is skipped, so the null parent is
        // never touched.
        return inflate(inflater, null, false);
    }

    public static AllWatchlistSnackbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets a non-null parent supply layout params without
        // attaching the view. The addView call below is then the only attach, so attachToParent
        // true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.all_watchlist_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AllWatchlistSnackbarBinding bind(View rootView) {
        TextView messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
        FrameLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, R.id.actionButtonContainer);
        TextView actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
        // All three lookups have already run, and 0 means none is missing. Otherwise the chain
        // picks the first missing ID in declaration order: with the message found and the
        // container absent, the result is R.id.actionButtonContainer and the button is not
        // examined.
        int missing = messageText == null ? R.id.messageText : actionButtonContainer == null ? R.id.actionButtonContainer : actionButton == null ? R.id.actionButton : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
        }
        return new AllWatchlistSnackbarBinding((LinearLayout) rootView, messageText, actionButtonContainer, actionButton);
    }
}
