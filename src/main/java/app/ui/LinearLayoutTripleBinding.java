/*
 * View binding for a layout whose root is a LinearLayout holding two child LinearLayouts, found by
 * the ids secondLayout and thirdLayout. bind looks up both children and throws if either is
 * missing. getRoot returns the root, which is held in first.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearLayoutTripleBinding implements ViewBinding {
    public final LinearLayout first;
    public final LinearLayout second;
    public final LinearLayout third;

    public LinearLayoutTripleBinding(LinearLayout first, LinearLayout second, LinearLayout third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The root view is cast to LinearLayout, so a root of another type throws ClassCastException.
     */
    public static LinearLayoutTripleBinding bind(View view) {
        int resId = R.id.secondLayout;
        // resId always holds the id of the lookup in progress, so the exception below names the
        // view that was not found.
        LinearLayout childView = ViewBindings.findChildViewById(view, resId);
        if (childView != null) {
            resId = R.id.thirdLayout;
            LinearLayout secondLiner = ViewBindings.findChildViewById(view, resId);
            if (secondLiner != null) {
                return new LinearLayoutTripleBinding((LinearLayout) view, childView, secondLiner);
            }
        }
        // For example, if secondLayout is found but thirdLayout is not, resId is thirdLayout's id
        // and the message names that resource.
        String resName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public LinearLayout getRoot() {
        return first;
    }
}
