/*
 * View binding for the screen_item layout. It inflates the layout, finds the title and value text
 * views by ID, and exposes the root ConstraintLayout. bind throws a NullPointerException naming
 * the first missing child ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenItemBinding implements ViewBinding {
    /**
     * Same object as rootLayout, because bind passes the root view for both.
     */
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView valueView;

    public ScreenItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.containerLayout = constraintLayout2;
        this.titleView = textView;
        this.valueView = textView2;
    }

    public static ScreenItemBinding bind(View view) {
        // i always holds the ID being looked up, so the error message names whichever child was
        // missing first.
        int i = R.id.title_view;
        // The root itself is cast to ConstraintLayout, so a root of any other type throws
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.value_view;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new ScreenItemBinding(constraintLayout, constraintLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ScreenItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot set to false; when z is true the view is attached by addView
        // instead, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.screen_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
