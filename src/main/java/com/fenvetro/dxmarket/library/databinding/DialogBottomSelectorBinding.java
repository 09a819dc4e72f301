/*
 * Binds the bottom selector dialog's LinearLayout root to its title, close button and list. bind
 * checks the three views in nested ifs and returns from the innermost one; any failed check falls
 * through to a single throw below.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/dialog_bottom_selector.xml.
 */
public final class DialogBottomSelectorBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final ImageButton closeButton;
    public final RecyclerView recyclerView;

    private DialogBottomSelectorBinding(LinearLayout root, TextView title, ImageButton closeButton, RecyclerView recyclerView) {
        this.root = root;
        this.title = title;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogBottomSelectorBinding bind(View rootView) {
        // id always holds the ID being checked, so after a failed lookup it names that view. For
        // example, with title and closeButton found and no recyclerView, id is R.id.recyclerView
        // when the throw runs.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The root is cast only once all three views exist, so a missing child is
                    // reported before a root that is not a LinearLayout.
                    return new DialogBottomSelectorBinding((LinearLayout) rootView, title, closeButton, recyclerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
