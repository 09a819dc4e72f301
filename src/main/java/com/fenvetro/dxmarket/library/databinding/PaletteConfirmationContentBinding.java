/*
 * Binds an already inflated palette confirmation view, a LinearLayout root with a message TextView
 * and a close ImageButton, into a holder of final references returned by bind.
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
 * View binding of res/layout/palette_confirmation_content.xml.
 */
public final class PaletteConfirmationContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView message;
    public final ImageButton closeButton;

    private PaletteConfirmationContentBinding(LinearLayout root, TextView message, ImageButton closeButton) {
        this.root = root;
        this.message = message;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PaletteConfirmationContentBinding bind(View rootView) {
        TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
        ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        // Both lookups run before one combined check, so the exception names the layout but not
        // which of the two views is absent.
        if (message == null || closeButton == null) {
            throw new NullPointerException("Missing required view in palette_confirmation_content");
        }
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new PaletteConfirmationContentBinding((LinearLayout) rootView, message, closeButton);
    }
}
