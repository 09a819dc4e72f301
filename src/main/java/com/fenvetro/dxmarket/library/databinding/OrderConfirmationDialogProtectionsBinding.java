/*
 * Wraps an already inflated protections block, a LinearLayout holding stop loss and take profit
 * PipsTextViews, in a holder of final references. There is no inflate here: bind takes a view the
 * caller inflated, and getRoot returns that same root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

/**
 * View binding of res/layout/order_confirmation_dialog_protections.xml.
 */
public final class OrderConfirmationDialogProtectionsBinding implements ViewBinding {
    public final LinearLayout orderConfirmationDialogProtections;
    public final PipsTextView stopLossValue;
    public final PipsTextView takeProfitValue;

    private OrderConfirmationDialogProtectionsBinding(LinearLayout root, PipsTextView stopLossValue, PipsTextView takeProfitValue) {
        this.orderConfirmationDialogProtections = root;
        this.stopLossValue = stopLossValue;
        this.takeProfitValue = takeProfitValue;
    }

    @Override
    public LinearLayout getRoot() {
        return orderConfirmationDialogProtections;
    }

    public static OrderConfirmationDialogProtectionsBinding bind(View rootView) {
        // Both values are fetched by id through DialogPositionCloseByConfirmationBinding.find, and
        // the cast throws ClassCastException unless the root is a LinearLayout.
        return new OrderConfirmationDialogProtectionsBinding((LinearLayout) rootView,
                DialogPositionCloseByConfirmationBinding.find(rootView, R.id.stopLossValue),
                DialogPositionCloseByConfirmationBinding.find(rootView, R.id.takeProfitValue));
    }
}
