/*
 * Binds an already inflated order details view: a toolbar plus an included overlay section handed
 * to FragmentOverlayBinding. bind resolves each id with the local find helper, which throws on an
 * absent view, then wraps the results. The root stays a plain View, so no cast is made on it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/order_details_fragment.xml: a single order's details.
 */
public final class OrderDetailsFragmentBinding implements ViewBinding {
    public final View root;
    public final Toolbar orderDetailsToolbar;
    public final FragmentOverlayBinding summaryBinding;

    private OrderDetailsFragmentBinding(View root, Toolbar orderDetailsToolbar, FragmentOverlayBinding summaryBinding) {
        this.root = root;
        this.orderDetailsToolbar = orderDetailsToolbar;
        this.summaryBinding = summaryBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OrderDetailsFragmentBinding bind(View rootView) {
        Toolbar orderDetailsToolbar = find(rootView, R.id.orderDetailsToolbar);
        // find returns the included layout's root by id, and that view, not rootView, is what
        // FragmentOverlayBinding.bind receives.
        FragmentOverlayBinding summaryBinding = FragmentOverlayBinding.bind(find(rootView, R.id.summaryBinding));
        return new OrderDetailsFragmentBinding(rootView, orderDetailsToolbar, summaryBinding);
    }

    /**
     * The view type is inferred from the assignment, so a view of another class fails with
     * ClassCastException at the caller.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
