/*
 * Binds an already inflated OCO order details view. It holds a toolbar, a chart header, top and
 * bottom DynamicContentBlocksView sections, an expiration TextView, primary and secondary
 * final-acting and pending-acting TextViews, a card content view, modify and cancel buttons, an
 * indication view and an included overlay. bind looks up every child through the local find helper
 * in field order, so the first absent id aborts the whole bind with a NullPointerException naming
 * it. The collected references go to a private constructor and are kept as final fields, and
 * getRoot returns the view given to bind unchanged.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;

import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/order_oco_details_fragment.xml: an OCO order's details: the header, its row and ids, the other order's row and ids, the card and the actions.
 */
public final class OrderOcoDetailsFragmentBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class, so bind accepts any root without a cast.
     */
    public final View root;
    public final Toolbar orderOcoDetailsToolbar;
    public final DetailsChartHeader ocoHeader;
    public final DynamicContentBlocksView orderOcoTopBlocks;
    public final TextView orderOcoExpiration;
    public final TextView ordersOcoDetailsPrimaryFinalActing;
    public final TextView ordersOcoDetailsPrimaryPendingActing;
    public final DynamicContentBlocksView orderOcoBottomBlocks;
    public final TextView ordersOcoDetailsSecondaryFinalActing;
    public final TextView ordersOcoDetailsSecondaryPendingActing;
    public final CardContentView orderOcoDetailsContent;
    public final Button modifyOrderBtn;
    public final Button cancelOrderBtn;
    public final DefaultIndicationViewImpl defaultIndication;
    public final FragmentOverlayBinding fragmentOverlay;

    /**
     * Private, so instances come only from bind, which ensures every field is non-null.
     */
    private OrderOcoDetailsFragmentBinding(View root, Toolbar orderOcoDetailsToolbar, DetailsChartHeader ocoHeader, DynamicContentBlocksView orderOcoTopBlocks, TextView orderOcoExpiration, TextView ordersOcoDetailsPrimaryFinalActing, TextView ordersOcoDetailsPrimaryPendingActing, DynamicContentBlocksView orderOcoBottomBlocks, TextView ordersOcoDetailsSecondaryFinalActing, TextView ordersOcoDetailsSecondaryPendingActing, CardContentView orderOcoDetailsContent, Button modifyOrderBtn, Button cancelOrderBtn, DefaultIndicationViewImpl defaultIndication, FragmentOverlayBinding fragmentOverlay) {
        this.root = root;
        this.orderOcoDetailsToolbar = orderOcoDetailsToolbar;
        this.ocoHeader = ocoHeader;
        this.orderOcoTopBlocks = orderOcoTopBlocks;
        this.orderOcoExpiration = orderOcoExpiration;
        this.ordersOcoDetailsPrimaryFinalActing = ordersOcoDetailsPrimaryFinalActing;
        this.ordersOcoDetailsPrimaryPendingActing = ordersOcoDetailsPrimaryPendingActing;
        this.orderOcoBottomBlocks = orderOcoBottomBlocks;
        this.ordersOcoDetailsSecondaryFinalActing = ordersOcoDetailsSecondaryFinalActing;
        this.ordersOcoDetailsSecondaryPendingActing = ordersOcoDetailsSecondaryPendingActing;
        this.orderOcoDetailsContent = orderOcoDetailsContent;
        this.modifyOrderBtn = modifyOrderBtn;
        this.cancelOrderBtn = cancelOrderBtn;
        this.defaultIndication = defaultIndication;
        this.fragmentOverlay = fragmentOverlay;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run in the order below, so when several views are absent the reported one is the
     * earliest. For example, with both ocoHeader and cancelOrderBtn missing, the message names
     * ocoHeader.
     */
    public static OrderOcoDetailsFragmentBinding bind(View rootView) {
        Toolbar orderOcoDetailsToolbar = find(rootView, R.id.orderOcoDetailsToolbar);
        DetailsChartHeader ocoHeader = find(rootView, R.id.ocoHeader);
        DynamicContentBlocksView orderOcoTopBlocks = find(rootView, R.id.orderOcoTopBlocks);
        TextView orderOcoExpiration = find(rootView, R.id.orderOcoExpiration);
        TextView ordersOcoDetailsPrimaryFinalActing = find(rootView, R.id.ordersOcoDetailsPrimaryFinalActing);
        TextView ordersOcoDetailsPrimaryPendingActing = find(rootView, R.id.ordersOcoDetailsPrimaryPendingActing);
        DynamicContentBlocksView orderOcoBottomBlocks = find(rootView, R.id.orderOcoBottomBlocks);
        TextView ordersOcoDetailsSecondaryFinalActing = find(rootView, R.id.ordersOcoDetailsSecondaryFinalActing);
        TextView ordersOcoDetailsSecondaryPendingActing = find(rootView, R.id.ordersOcoDetailsSecondaryPendingActing);
        CardContentView orderOcoDetailsContent = find(rootView, R.id.orderOcoDetailsContent);
        Button modifyOrderBtn = find(rootView, R.id.modifyOrderBtn);
        Button cancelOrderBtn = find(rootView, R.id.cancelOrderBtn);
        DefaultIndicationViewImpl defaultIndication = find(rootView, R.id.defaultIndication);
        // find returns the included layout's root by id, and that view, not rootView, is what
        // FragmentOverlayBinding.bind receives.
        FragmentOverlayBinding fragmentOverlay = FragmentOverlayBinding.bind(find(rootView, R.id.fragmentOverlay));
        // Arguments are positional and several share the TextView type, so swapping two of them
        // would still compile; keep this order matching the constructor's parameters.
        return new OrderOcoDetailsFragmentBinding(rootView, orderOcoDetailsToolbar, ocoHeader, orderOcoTopBlocks, orderOcoExpiration, ordersOcoDetailsPrimaryFinalActing, ordersOcoDetailsPrimaryPendingActing, orderOcoBottomBlocks, ordersOcoDetailsSecondaryFinalActing, ordersOcoDetailsSecondaryPendingActing, orderOcoDetailsContent, modifyOrderBtn, cancelOrderBtn, defaultIndication, fragmentOverlay);
    }

    /**
     * The view type comes from the assignment target, inferred through the generic
     * findChildViewById. If the found view is of another class, the ClassCastException surfaces at
     * the caller's assignment, not here.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if the id is unknown.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
