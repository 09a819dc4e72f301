/*
 * Binds the search toolbar layout, a LinearLayout root with a search EditText and a clear
 * ImageButton. inflate builds the views and calls bind, which checks each child as it is found and
 * returns a holder of final references. getRoot is non-null because no holder is built with a
 * missing view.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/toolbar_search.xml.
 */
public final class ToolbarSearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText searchField;
    public final ImageButton clearButton;

    private ToolbarSearchBinding(LinearLayout root, EditText searchField, ImageButton clearButton) {
        this.root = root;
        this.searchField = searchField;
        this.clearButton = clearButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ToolbarSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachment happens once, through addView,
        // when requested.
        View root = inflater.inflate(R.layout.toolbar_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarSearchBinding bind(View rootView) {
        EditText searchField = ViewBindings.findChildViewById(rootView, R.id.searchField);
        if (searchField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.searchField)));
        }
        // Reached only once searchField is found, so with both views absent the message names
        // searchField.
        ImageButton clearButton = ViewBindings.findChildViewById(rootView, R.id.clearButton);
        if (clearButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.clearButton)));
        }
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new ToolbarSearchBinding((LinearLayout) rootView, searchField, clearButton);
    }
}
