/*
 * Binds the edit watchlist name toolbar layout: an EditText, an ImageView validation indicator and
 * a TextView edit button under a root kept as a plain View. inflate builds the views and calls
 * bind. bind looks up all three children, reports the first absent one, and otherwise returns a
 * holder of final references.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.library.R;

/** View binding of res/layout/toolbar_edit_watchlist_name.xml. */
public final class ToolbarEditWatchlistNameBinding implements ViewBinding {
    /**
     * A plain View, so bind accepts whatever root class the layout declares.
     */
    public final View root;
    public final EditText editText;
    public final ImageView validationIndicator;
    public final TextView editButton;

    private ToolbarEditWatchlistNameBinding(View root, EditText editText, ImageView validationIndicator, TextView editButton) {
        this.root = root;
        this.editText = editText;
        this.validationIndicator = validationIndicator;
        this.editButton = editButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarEditWatchlistNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarEditWatchlistNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields matching layout params, and addView
        // then attaches the view only when asked.
        View root = inflater.inflate(R.layout.toolbar_edit_watchlist_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarEditWatchlistNameBinding bind(View rootView) {
        EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
        ImageView validationIndicator = ViewBindings.findChildViewById(rootView, R.id.validationIndicator);
        TextView editButton = ViewBindings.findChildViewById(rootView, R.id.editButton);
        // Checks in field order, with 0 meaning none is missing. For example, editText present
        // with validationIndicator and editButton both null gives R.id.validationIndicator.
        int missing = editText == null ? R.id.editText : validationIndicator == null ? R.id.validationIndicator : editButton == null ? R.id.editButton : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
        }
        return new ToolbarEditWatchlistNameBinding((View) rootView, editText, validationIndicator, editButton);
    }
}
