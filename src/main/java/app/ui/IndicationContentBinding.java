/*
 * View binding for the indication content layout: bind finds the text view and the progress view
 * under a root and fails at once when either is missing.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of res/layout/indication_content.xml (included in default_indication_layout): the indication's
 * text and its progress indicator.
 */
public final class IndicationContentBinding implements ViewBinding {
    public final View root;
    public final TextView textView;
    public final ProgressBar indicatorView;

    /**
     * Private: instances come only from bind, which checks both views first.
     */
    private IndicationContentBinding(View root, TextView textView, ProgressBar indicatorView) {
        this.root = root;
        this.textView = textView;
        this.indicatorView = indicatorView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IndicationContentBinding bind(View rootView) {
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
        ProgressBar indicatorView = ViewBindings.findChildViewById(rootView, R.id.indicatorView);
        if (textView == null || indicatorView == null) {
            // Names the text view when it is missing, or the indicator otherwise; when both are
            // missing, only the text view is named.
            String missing = rootView.getResources().getResourceName(textView == null ? R.id.textView : R.id.indicatorView);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        return new IndicationContentBinding(rootView, textView, indicatorView);
    }
}
