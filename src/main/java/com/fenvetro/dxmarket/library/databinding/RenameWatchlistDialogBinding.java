/*
 * Binds the rename watchlist dialog layout, a LinearLayout root with a container frame, an
 * EditText and three label TextViews. inflate builds the views and passes the root to bind. bind
 * descends through nested null checks and constructs the holder only when all five lookups
 * succeed.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/rename_watchlist_dialog.xml.
 */
public final class RenameWatchlistDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final EditText editText;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    private RenameWatchlistDialogBinding(LinearLayout root, FrameLayout container, EditText editText,
                                         TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.root = root;
        this.container = container;
        this.editText = editText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RenameWatchlistDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attach stays false here, so addView below is the
        // single place the view joins the parent.
        View root = inflater.inflate(R.layout.rename_watchlist_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RenameWatchlistDialogBinding bind(View rootView) {
        // id always holds the view currently being looked up, so on failure it still names the one
        // that was null when the nesting stopped.
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.firstLabel;
                TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
                if (firstLabel != null) {
                    id = R.id.secondLabel;
                    TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                    if (secondLabel != null) {
                        id = R.id.thirdLabel;
                        TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                        if (thirdLabel != null) {
                            // The cast throws ClassCastException unless the root is a
                            // LinearLayout.
                            return new RenameWatchlistDialogBinding((LinearLayout) rootView, container, editText,
                                    firstLabel, secondLabel, thirdLabel);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if container and editText are
        // found but firstLabel is null, id is left at R.id.firstLabel and the later labels are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
