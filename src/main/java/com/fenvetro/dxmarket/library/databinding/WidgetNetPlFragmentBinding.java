/*
 * Binds the net P/L widget layout, a FrameLayout root holding one PositionNetHeaderView. inflate
 * builds the views and calls bind. bind finds the header through the local helper, throws if it is
 * absent, and keeps root and header as final fields.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionNetHeaderView;
import com.fenvetro.dxmarket.library.R;

/** View binding of res/layout/widget_net_pl_fragment.xml: the net P/L widget, one net header. */
public final class WidgetNetPlFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final PositionNetHeaderView header;

    private WidgetNetPlFragmentBinding(FrameLayout root, PositionNetHeaderView header) {
        this.root = root;
        this.header = header;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static WidgetNetPlFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and addView below attaches the view on request.
        View view = inflater.inflate(R.layout.widget_net_pl_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WidgetNetPlFragmentBinding bind(View view) {
        // The cast throws ClassCastException unless the root is a FrameLayout, and it runs before
        // find because it is the earlier argument.
        return new WidgetNetPlFragmentBinding((FrameLayout) view, find(view, R.id.header));
    }

    /**
     * The header's type is inferred from the constructor parameter, so a view of another class
     * fails with ClassCastException at the call.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
