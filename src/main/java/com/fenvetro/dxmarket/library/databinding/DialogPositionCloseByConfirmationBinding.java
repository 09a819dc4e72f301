/*
 * Binds the close-by confirmation dialog. The header and footer are each found by ID and wrapped
 * by their own binding class, while the action button and progress indication are held directly.
 * The footer binding reuses this class's find helper, so both classes report a missing view the
 * same way.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/dialog_position_close_by_confirmation.xml.
 */
public final class DialogPositionCloseByConfirmationBinding implements ViewBinding {
    public final LinearLayout root;
    public final DialogHeaderBinding headerBinding;
    public final DialogPositionCloseByFooterBinding footerBinding;
    public final Button actionButton;
    public final ProgressBar indication;

    private DialogPositionCloseByConfirmationBinding(LinearLayout root, DialogHeaderBinding headerBinding,
                                                     DialogPositionCloseByFooterBinding footerBinding,
                                                     Button actionButton, ProgressBar indication) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.actionButton = actionButton;
        this.indication = indication;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogPositionCloseByConfirmationBinding bind(View rootView) {
        // Arguments are evaluated left to right: first the root cast, then the header lookup and
        // its inner checks, then the footer and its two containers, then actionButton and
        // indication.
        return new DialogPositionCloseByConfirmationBinding((LinearLayout) rootView,
                DialogHeaderBinding.bind(find(rootView, R.id.headerBinding)),
                DialogPositionCloseByFooterBinding.bind(find(rootView, R.id.footerBinding)),
                find(rootView, R.id.actionButton), find(rootView, R.id.indication));
    }

    /**
     * Package-private rather than private because DialogPositionCloseByFooterBinding calls it;
     * changing its visibility or signature breaks that class.
     */
    static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
