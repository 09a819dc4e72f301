/*
 * Binds the views of a chart card layout into final fields, so callers reach them without repeated
 * lookups. inflate builds the layout, optionally adds it to the parent, and hands it to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only when every
 * lookup succeeds. The root view is cast to LinearLayout and serves as both root and
 * contentLayout. The first missing view stops the chain and causes a NullPointerException naming
 * that view's resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.quote.details.ChartView;

public final class ChartLayoutBinding implements ViewBinding {
    /**
     * Same object as contentLayout; both come from the root view passed to bind.
     */
    public final LinearLayout root;
    public final ChartView chart;
    public final LinearLayout contentLayout;
    public final CardView chartCard;
    public final TextView titleText;
    public final CardView firstCard;
    public final ImageView firstIcon;
    public final CardView secondCard;
    public final ImageView secondIcon;
    public final CardView thirdCard;
    public final ImageView thirdIcon;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public ChartLayoutBinding(LinearLayout rootView, ChartView chart, LinearLayout contentLayout, CardView chartCard, TextView titleText, CardView firstCard, ImageView firstIcon, CardView secondCard, ImageView secondIcon, CardView thirdCard, ImageView thirdIcon, LinearLayout firstLayout, LinearLayout secondLayout) {
        super();
        this.root = rootView;
        this.chart = chart;
        this.contentLayout = contentLayout;
        this.chartCard = chartCard;
        this.titleText = titleText;
        this.firstCard = firstCard;
        this.firstIcon = firstIcon;
        this.secondCard = secondCard;
        this.secondIcon = secondIcon;
        this.thirdCard = thirdCard;
        this.thirdIcon = thirdIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ChartLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes LayoutInflater return the layout's own root
        // instead of the parent, which bind needs. The parent is still used for layout parameters.
        View root = inflater.inflate(R.layout.chartLayout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null here.
            parent.addView(root);
        }

        return bind(root);
    }

    public static ChartLayoutBinding bind(View rootView) {
        // id always holds the ID currently being looked up. It is reassigned before each lookup,
        // so after a failed lookup it names the view that was missing.
        int id = R.id.chart;
        ChartView chart = (ChartView) ViewBindings.findChildViewById(rootView, id);
        if (chart != null) {
            // The cast happens only after chart is found. A root that is not a LinearLayout fails
            // here with ClassCastException instead of the missing-view error.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = R.id.chartCard;
            CardView chartCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (chartCard != null) {
                id = R.id.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.firstCard;
                    CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (firstCard != null) {
                        id = R.id.firstIcon;
                        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (firstIcon != null) {
                            id = R.id.secondCard;
                            CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (secondCard != null) {
                                id = R.id.secondIcon;
                                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (secondIcon != null) {
                                    id = R.id.thirdCard;
                                    CardView thirdCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                                    if (thirdCard != null) {
                                        id = R.id.thirdIcon;
                                        ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (thirdIcon != null) {
                                            id = R.id.firstLayout;
                                            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (firstLayout != null) {
                                                id = R.id.secondLayout;
                                                LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (secondLayout != null) {
                                                    // contentLayout is passed twice, once as the root
                                                    // and once as the content layout, so both fields
                                                    // refer to the same view.
                                                    return new ChartLayoutBinding(contentLayout, chart, contentLayout, chartCard, titleText, firstCard, firstIcon, secondCard, secondIcon, thirdCard, thirdIcon, firstLayout, secondLayout);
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

        // Example: if firstIcon is not found, id is still R.id.firstIcon, and the message ends
        // with that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ";
        // The failure is reported as a NullPointerException whose message is the prefix joined to
        // the resource name.
        throw new NullPointerException(message.concat(resourceName));
    }
}
