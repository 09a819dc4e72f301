/*
 * Binds the protection detail layout in one step. bind looks up the stop loss and take profit
 * views by id under an inflated root, stops at the first missing one, and keeps them all in public
 * final fields. Callers read the fields after bind returns, and getRoot hands back the root that
 * was passed in.
 */
package app.ui;

import android.view.View;

import android.widget.TextView;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * View binding of res/layout/detail_protection_view.xml: the stop loss and take profit groups, each a price and points with their titles.
 */
public final class DetailProtectionViewBinding implements ViewBinding {
    /**
     * After bind, every field is non-null, because find throws instead of returning a missing
     * view.
     */
    public final View root;
    public final View stopLossData;
    public final PipsTextView stopPriceValue;
    public final TextView stopPriceTitle;
    public final TextView stopPointValue;
    public final TextView stopPointTitle;
    public final View takeProfitData;
    public final PipsTextView takePriceValue;
    public final TextView takePriceTitle;
    public final TextView takePointValue;
    public final TextView takePointTitle;

    /**
     * Private, so an instance exists only after bind has found every view.
     */
    private DetailProtectionViewBinding(View root, View stopLossData, PipsTextView stopPriceValue, TextView stopPriceTitle, TextView stopPointValue, TextView stopPointTitle, View takeProfitData, PipsTextView takePriceValue, TextView takePriceTitle, TextView takePointValue, TextView takePointTitle) {
        this.root = root;
        this.stopLossData = stopLossData;
        this.stopPriceValue = stopPriceValue;
        this.stopPriceTitle = stopPriceTitle;
        this.stopPointValue = stopPointValue;
        this.stopPointTitle = stopPointTitle;
        this.takeProfitData = takeProfitData;
        this.takePriceValue = takePriceValue;
        this.takePriceTitle = takePriceTitle;
        this.takePointValue = takePointValue;
        this.takePointTitle = takePointTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Views are looked up in field order, so when several are missing the error names the first,
     * stopLossData before stopPriceValue.
     */
    public static DetailProtectionViewBinding bind(View rootView) {
        View stopLossData = find(rootView, R.id.stopLossData);
        PipsTextView stopPriceValue = find(rootView, R.id.stopPriceValue);
        TextView stopPriceTitle = find(rootView, R.id.stopPriceTitle);
        TextView stopPointValue = find(rootView, R.id.stopPointValue);
        TextView stopPointTitle = find(rootView, R.id.stopPointTitle);
        View takeProfitData = find(rootView, R.id.takeProfitData);
        PipsTextView takePriceValue = find(rootView, R.id.takePriceValue);
        TextView takePriceTitle = find(rootView, R.id.takePriceTitle);
        TextView takePointValue = find(rootView, R.id.takePointValue);
        TextView takePointTitle = find(rootView, R.id.takePointTitle);
        return new DetailProtectionViewBinding(rootView, stopLossData, stopPriceValue, stopPriceTitle, stopPointValue, stopPointTitle, takeProfitData, takePriceValue, takePriceTitle, takePointValue, takePointTitle);
    }

    /**
     * V is inferred from the assignment in bind, so a view of the wrong class fails there with
     * ClassCastException.
     */
    private static <V extends View> V find(View rootView, int id) {
        // findChildViewById searches the root's descendants, not the root itself, and gives null
        // when the id is absent.
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
