/*
 * Binds the close-by footer's LinearLayout root to its two position containers, kept as plain
 * Views so the caller binds their content. Lookups use
 * DialogPositionCloseByConfirmationBinding.find and check positionContainer first; the first
 * absent one throws NullPointerException with its resource name.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/dialog_position_close_by_footer.xml: the two positions' containers, each a
 * res/layout/position_price.xml.
 */
public final class DialogPositionCloseByFooterBinding implements ViewBinding {
    public final LinearLayout root;
    public final View positionContainer;
    public final View closeByPositionContainer;

    private DialogPositionCloseByFooterBinding(LinearLayout root, View positionContainer, View closeByPositionContainer) {
        this.root = root;
        this.positionContainer = positionContainer;
        this.closeByPositionContainer = closeByPositionContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogPositionCloseByFooterBinding bind(View rootView) {
        // The root cast runs before either lookup, so a footer root of another type fails with
        // ClassCastException even if both containers exist.
        return new DialogPositionCloseByFooterBinding((LinearLayout) rootView,
                DialogPositionCloseByConfirmationBinding.find(rootView, R.id.positionContainer),
                DialogPositionCloseByConfirmationBinding.find(rootView, R.id.closeByPositionContainer));
    }
}
