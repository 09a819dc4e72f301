/*
 * View binding for a layout whose root is a RelativeLayout holding a Toolbar with id toolbar. bind
 * finds the toolbar under the given root and wraps both.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final Toolbar toolbar;

    public ToolbarBinding(RelativeLayout relativeLayout, Toolbar toolbar) {
        this.rootView = relativeLayout;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View rootView) {
        int i = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
        // A missing toolbar fails at once with a NullPointerException naming the resource, so no
        // binding with a null toolbar is ever created.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // The cast throws ClassCastException when the root is not a RelativeLayout.
        return new ToolbarBinding((RelativeLayout) rootView, toolbar);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
