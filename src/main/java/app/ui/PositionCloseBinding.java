/*
 * Holds typed references to the views of the partial close layout, found once by id under its
 * root. bind is the only way to build it: it casts the given view to the root LinearLayout, looks
 * up every child with find, and wraps the contentLayout child in its own binding. A required view
 * that is absent from the layout fails at bind time, not at first use.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.mobile.dx.library.frameedittext.FrameEditTextWithInfo;

/** View binding of res/layout/position_close.xml: the partial close screen. */
public final class PositionCloseBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar positionCloseToolbar;
    public final NestedScrollView scrollView;
    public final DetailsChartHeader marginImpactView;
    public final DynamicContentBlocksView contentBlocks;
    /**
     * A nested binding, built by bind from the view with the contentLayout id, which becomes that
     * binding's root.
     */
    public final PositionCloseContentBinding contentLayout;
    public final TextView marginImpactValue;
    public final FrameEditTextWithInfo positionQuantityField;
    public final FrameEditTextWithInfo positionSizeInput;
    public final TextView marginHintView;
    public final FrameLayout defaultIndication;
    public final Button closeButton;

    /**
     * Private, so instances come only from bind, which supplies every view.
     */
    private PositionCloseBinding(LinearLayout root, Toolbar positionCloseToolbar, NestedScrollView scrollView, DetailsChartHeader marginImpactView, DynamicContentBlocksView contentBlocks, PositionCloseContentBinding contentLayout, TextView marginImpactValue, FrameEditTextWithInfo positionQuantityField, FrameEditTextWithInfo positionSizeInput, TextView marginHintView, FrameLayout defaultIndication, Button closeButton) {
        this.root = root;
        this.positionCloseToolbar = positionCloseToolbar;
        this.scrollView = scrollView;
        this.marginImpactView = marginImpactView;
        this.contentBlocks = contentBlocks;
        this.contentLayout = contentLayout;
        this.marginImpactValue = marginImpactValue;
        this.positionQuantityField = positionQuantityField;
        this.positionSizeInput = positionSizeInput;
        this.marginHintView = marginHintView;
        this.defaultIndication = defaultIndication;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The given view must be the layout's root LinearLayout, or the cast throws
     * ClassCastException. Each child found must have the type of the field it fills, because
     * find's generic result is cast on assignment.
     */
    public static PositionCloseBinding bind(View view) {
        return new PositionCloseBinding((LinearLayout) view, find(view, R.id.positionCloseToolbar), find(view, R.id.scrollView), find(view, R.id.marginImpactView), find(view, R.id.contentBlocks), PositionCloseContentBinding.bind(find(view, R.id.contentLayout)), find(view, R.id.marginImpactValue), find(view, R.id.positionQuantityField), find(view, R.id.positionSizeInput), find(view, R.id.marginHintView), find(view, R.id.defaultIndication), find(view, R.id.closeButton));
    }

    /**
     * The result type is inferred from the caller's parameter, so a view of the wrong type
     * surfaces as ClassCastException in bind, not here.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The message names the id by its full resource name, for example the closeButton
            // entry, so the absent view can be traced to the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
