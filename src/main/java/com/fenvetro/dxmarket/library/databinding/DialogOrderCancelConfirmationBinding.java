/*
 * Binds the order-cancel confirmation dialog: its header as a nested DialogHeaderBinding, the
 * order and related-order description texts, and the confirm button. The header view is found
 * first and passed to DialogHeaderBinding.bind, so the header's children are checked before any of
 * this layout's other views.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/dialog_order_cancel_confirmation.xml.
 */
public final class DialogOrderCancelConfirmationBinding implements ViewBinding {
    public final LinearLayout root;
    public final DialogHeaderBinding header;
    public final TextView orderDescription;
    public final TextView relatedOrderDescription;
    public final Button confirmButton;

    private DialogOrderCancelConfirmationBinding(LinearLayout root, DialogHeaderBinding header, TextView orderDescription,
                                                 TextView relatedOrderDescription, Button confirmButton) {
        this.root = root;
        this.header = header;
        this.orderDescription = orderDescription;
        this.relatedOrderDescription = relatedOrderDescription;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogOrderCancelConfirmationBinding bind(View rootView) {
        // Java evaluates these arguments left to right, so the LinearLayout cast runs before any
        // lookup and the views are then resolved in field order. The first failure aborts the
        // rest: a missing orderDescription, for example, leaves relatedOrderDescription and
        // confirmButton unchecked.
        return new DialogOrderCancelConfirmationBinding((LinearLayout) rootView,
                DialogHeaderBinding.bind(find(rootView, R.id.header)), find(rootView, R.id.orderDescription),
                find(rootView, R.id.relatedOrderDescription), find(rootView, R.id.confirmButton));
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
