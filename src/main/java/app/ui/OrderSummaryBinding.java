/*
 * Wraps a given root with no child lookup: bind never checks the view, and getRoot returns exactly
 * what was passed, null included.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the order summary inside the order details (OrderDetailsBinding's summary view). */
public final class OrderSummaryBinding implements ViewBinding {
    public final View root;

    public OrderSummaryBinding(View root) {
        this.root = root;
    }

    public static OrderSummaryBinding bind(View view) {
        return new OrderSummaryBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
