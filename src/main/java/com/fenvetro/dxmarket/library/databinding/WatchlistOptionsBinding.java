/*
 * Binds the watchlist options layout, a LinearLayout root with rename, remove and delete
 * TextViews. Both inflate overloads end in bind. bind looks up the three children, throws naming
 * the first absent one, and otherwise wraps them in a holder of final references.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.library.R;

/** View binding of res/layout/watchlist_options.xml. */
public final class WatchlistOptionsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView renameButton;
    public final TextView removeButton;
    public final TextView deleteButton;

    private WatchlistOptionsBinding(LinearLayout root, TextView renameButton, TextView removeButton, TextView deleteButton) {
        this.root = root;
        this.renameButton = renameButton;
        this.removeButton = removeButton;
        this.deleteButton = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static WatchlistOptionsBinding inflate(LayoutInflater inflater) {
        // Detached inflation: with no parent there are no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    public static WatchlistOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and the view is added to it once, below, if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.watchlist_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WatchlistOptionsBinding bind(View rootView) {
        TextView renameButton = ViewBindings.findChildViewById(rootView, R.id.renameButton);
        TextView removeButton = ViewBindings.findChildViewById(rootView, R.id.removeButton);
        TextView deleteButton = ViewBindings.findChildViewById(rootView, R.id.deleteButton);
        // Field order decides which id is reported, with 0 meaning all were found. For example,
        // renameButton present and removeButton null gives R.id.removeButton, whatever
        // deleteButton is.
        int missing = renameButton == null ? R.id.renameButton : removeButton == null ? R.id.removeButton : deleteButton == null ? R.id.deleteButton : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
        }
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new WatchlistOptionsBinding((LinearLayout) rootView, renameButton, removeButton, deleteButton);
    }
}
