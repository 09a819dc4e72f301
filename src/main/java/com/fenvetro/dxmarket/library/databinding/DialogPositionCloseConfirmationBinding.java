/*
 * Binds the position close confirmation dialog to its header, four position detail texts, confirm
 * button and progress indication. The header is found and passed to DialogHeaderBinding.bind, and
 * every other view comes from the private find helper, so every field of a returned binding is
 * non-null.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/dialog_position_close_confirmation.xml.
 */
public final class DialogPositionCloseConfirmationBinding implements ViewBinding {
    public final LinearLayout root;
    public final DialogHeaderBinding header;
    public final TextView positionCode;
    public final TextView positionSide;
    public final TextView positionAveragePrice;
    public final TextView positionOpenPl;
    public final Button confirmButton;
    public final ProgressBar indication;

    private DialogPositionCloseConfirmationBinding(LinearLayout root, DialogHeaderBinding header,
                                                   TextView positionCode, TextView positionSide,
                                                   TextView positionAveragePrice, TextView positionOpenPl,
                                                   Button confirmButton, ProgressBar indication) {
        this.root = root;
        this.header = header;
        this.positionCode = positionCode;
        this.positionSide = positionSide;
        this.positionAveragePrice = positionAveragePrice;
        this.positionOpenPl = positionOpenPl;
        this.confirmButton = confirmButton;
        this.indication = indication;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogPositionCloseConfirmationBinding bind(View rootView) {
        // Arguments are evaluated left to right, so checks run in field order: the root cast, then
        // the header with its close button and title, then code, side, average price, open P/L,
        // confirm button and indication. A missing positionSide, for instance, is reported, and
        // the later views are never looked up.
        return new DialogPositionCloseConfirmationBinding((LinearLayout) rootView,
                DialogHeaderBinding.bind(find(rootView, R.id.header)), find(rootView, R.id.positionCode),
                find(rootView, R.id.positionSide), find(rootView, R.id.positionAveragePrice),
                find(rootView, R.id.positionOpenPl), find(rootView, R.id.confirmButton),
                find(rootView, R.id.indication));
    }

    /**
     * The generic return type lets each call match its constructor parameter, such as Button or
     * ProgressBar. A view of another class fails at that argument with ClassCastException.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
