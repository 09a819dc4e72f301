/*
 * Binds the views of the position price layout to typed fields once. bind looks up the price view
 * and the included protections layout by id, and fails at once if either is missing. It then wraps
 * the protections in their own binding, so callers reach those views through protections.
 */
package shared;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.dxmarket.library.databinding.OrderConfirmationDialogProtectionsBinding;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

/**
 * View binding of res/layout/position_price.xml: a position's label and price, and its protections.
 */
public final class PositionPriceBinding implements ViewBinding {
    public final LinearLayout root;
    public final PipsTextView price;
    public final OrderConfirmationDialogProtectionsBinding protections;

    private PositionPriceBinding(LinearLayout root, PipsTextView price, OrderConfirmationDialogProtectionsBinding protections) {
        this.root = root;
        this.price = price;
        this.protections = protections;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PositionPriceBinding bind(View rootView) {
        PipsTextView price = ViewBindings.findChildViewById(rootView, R.id.price);
        View protections = ViewBindings.findChildViewById(rootView, R.id.protections);
        // When both views are missing, price is tested first, so it is the id named in the
        // message.
        if (price == null || protections == null) {
            int id = price == null ? R.id.price : R.id.protections;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to LinearLayout, so a layout whose root is another view type fails here
        // with a ClassCastException.
        return new PositionPriceBinding((LinearLayout) rootView, price, OrderConfirmationDialogProtectionsBinding.bind(protections));
    }
}
