/*
 * Holds typed references to the views of an order-details layout, all found by ID beneath a
 * ConstraintLayout root. bind looks up each required child in a fixed order and either returns a
 * binding holding all of them or throws naming the first ID it could not find. The summary child
 * is bound further through OrderSummaryBinding.bind, so its own views are looked up inside it.
 * getRoot returns the view that bind was given.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl;

public final class OrderDetailsBinding implements ViewBinding {
    public final Button actionButton;
    public final CardContentView cardContent;
    public final DetailsChartHeader chartHeader;
    public final LinearLayout contentLayout;
    public final DynamicContentBlocksView contentBlocks;
    public final DefaultIndicationViewImpl indicationView;
    public final DetailsProtectionView protectionView;
    public final Button secondaryButton;
    public final NestedScrollView scrollView;
    /**
     * Nested binding for the summary section, built from the child with ID summary rather than
     * stored as a plain view.
     */
    public final OrderSummaryBinding summaryBinding;
    public final Toolbar toolbar;
    /**
     * The view passed to bind, cast to ConstraintLayout; every other view field is a descendant
     * found beneath it.
     */
    public final ConstraintLayout root;

    /**
     * Parameter order differs from field declaration order, with root first and contentLayout
     * before actionButton; the constructor only assigns and checks nothing, so bind is the path
     * that ensures every view is non-null.
     */
    public OrderDetailsBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, Button button, CardContentView cardContentView, DetailsChartHeader detailsChartHeader, DynamicContentBlocksView dynamicContentBlocksView, DefaultIndicationViewImpl defaultIndicationViewImpl, DetailsProtectionView detailsProtectionView, Button button2, NestedScrollView nestedScrollView, Toolbar toolbar, OrderSummaryBinding orderSummaryBinding) {
        this.root = constraintLayout;
        this.contentLayout = linearLayout;
        this.actionButton = button;
        this.cardContent = cardContentView;
        this.chartHeader = detailsChartHeader;
        this.contentBlocks = dynamicContentBlocksView;
        this.indicationView = defaultIndicationViewImpl;
        this.protectionView = detailsProtectionView;
        this.secondaryButton = button2;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.summaryBinding = orderSummaryBinding;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches beneath view. Before every
     * lookup i is set to the ID being searched, so when one returns null the throw at the end
     * reports that ID. For example, if contentLayout and actionButton are found but cardContent is
     * missing, i holds R.id.cardContent and the message names that resource.
     */
    public static OrderDetailsBinding bind(View view) {
        int i = R.id.contentLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.actionButton;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.cardContent;
                CardContentView cardContentView = (CardContentView) ViewBindings.findChildViewById(view, i);
                if (cardContentView != null) {
                    i = R.id.chartHeader;
                    DetailsChartHeader detailsChartHeader = (DetailsChartHeader) ViewBindings.findChildViewById(view, i);
                    if (detailsChartHeader != null) {
                        i = R.id.contentBlocks;
                        DynamicContentBlocksView dynamicContentBlocksView = (DynamicContentBlocksView) ViewBindings.findChildViewById(view, i);
                        if (dynamicContentBlocksView != null) {
                            i = R.id.indicationView;
                            DefaultIndicationViewImpl defaultIndicationViewImpl = (DefaultIndicationViewImpl) ViewBindings.findChildViewById(view, i);
                            if (defaultIndicationViewImpl != null) {
                                i = R.id.protectionView;
                                DetailsProtectionView detailsProtectionView = (DetailsProtectionView) ViewBindings.findChildViewById(view, i);
                                if (detailsProtectionView != null) {
                                    i = R.id.secondaryButton;
                                    Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                                    if (button2 != null) {
                                        i = R.id.scrollView;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                        if (nestedScrollView != null) {
                                            i = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                            if (toolbar != null) {
                                                i = R.id.summary;
                                                // Kept as a plain View because it is handed to
                                                // OrderSummaryBinding.bind, which resolves the
                                                // summary's own children.
                                                View findChildViewById = ViewBindings.findChildViewById(view, i);
                                                if (findChildViewById != null) {
                                                    // Casts view itself to ConstraintLayout; a root of
                                                    // any other type throws ClassCastException here,
                                                    // after all child lookups have succeeded.
                                                    return new OrderDetailsBinding((ConstraintLayout) view, linearLayout, button, cardContentView, detailsChartHeader, dynamicContentBlocksView, defaultIndicationViewImpl, detailsProtectionView, button2, nestedScrollView, toolbar, OrderSummaryBinding.bind(findChildViewById));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
