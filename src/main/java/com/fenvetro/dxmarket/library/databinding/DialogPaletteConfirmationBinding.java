/*
 * Binds the palette confirmation dialog to its content view, wrapped as a
 * PaletteConfirmationContentBinding, and to its grid of palette colors.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/dialog_palette_confirmation.xml.
 */
public final class DialogPaletteConfirmationBinding implements ViewBinding {
    public final LinearLayout root;
    public final PaletteConfirmationContentBinding content;
    public final GridLayout paletteColors;

    private DialogPaletteConfirmationBinding(LinearLayout root, PaletteConfirmationContentBinding content, GridLayout paletteColors) {
        this.root = root;
        this.content = content;
        this.paletteColors = paletteColors;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogPaletteConfirmationBinding bind(View rootView) {
        View content = ViewBindings.findChildViewById(rootView, R.id.content);
        GridLayout colors = ViewBindings.findChildViewById(rootView, R.id.paletteColors);
        // Both lookups run before this check, and the message names no ID, so a crash here does
        // not tell whether content or paletteColors was absent.
        if (content == null || colors == null) {
            throw new NullPointerException("Missing required view in dialog_palette_confirmation");
        }
        // The content binding is built only after both views are found; any failure inside
        // PaletteConfirmationContentBinding.bind surfaces from this call.
        return new DialogPaletteConfirmationBinding((LinearLayout) rootView, PaletteConfirmationContentBinding.bind(content), colors);
    }
}
