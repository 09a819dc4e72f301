/*
 * Binds a chart period row: inflate builds the row and can attach it, and bind looks up the title
 * and fails at once if it is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of res/layout/period_item.xml: a chart period row.
 */
public final class PeriodItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;

    private PeriodItemBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PeriodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the row itself, so bind gets the row rather
        // than the parent; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.period_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PeriodItemBinding bind(View rootView) {
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new PeriodItemBinding((LinearLayout) rootView, title);
    }
}
