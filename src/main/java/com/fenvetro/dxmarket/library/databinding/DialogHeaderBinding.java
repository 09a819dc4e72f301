/*
 * Binds a dialog header's LinearLayout root to its close button and title, checking the close
 * button first. Other dialog bindings call bind on the header they found in their own layout, so a
 * header without either view makes their bind throw too.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/dialog_header.xml.
 */
public final class DialogHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton closeButton;
    public final TextView title;

    private DialogHeaderBinding(LinearLayout root, ImageButton closeButton, TextView title) {
        this.root = root;
        this.closeButton = closeButton;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogHeaderBinding bind(View rootView) {
        // id is reassigned before each lookup, so the shared throw below reports the view that was
        // not found: an absent close button gives R.id.closeButton, and an absent title gives
        // R.id.title.
        int id = R.id.closeButton;
        ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new DialogHeaderBinding((LinearLayout) rootView, closeButton, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
