/*
 * Binds an already inflated indication layout to its one required toolbar. bind throws instead of
 * returning a binding when the toolbar is absent, and the root is kept as an uncast View.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/default_indication_layout.xml: a toolbar over the indication content.
 */
public final class DefaultIndicationLayoutBinding implements ViewBinding {
    public final View root;
    public final Toolbar defaultIndicationToolbar;

    private DefaultIndicationLayoutBinding(View root, Toolbar defaultIndicationToolbar) {
        this.root = root;
        this.defaultIndicationToolbar = defaultIndicationToolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DefaultIndicationLayoutBinding bind(View rootView) {
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.defaultIndicationToolbar);
        if (toolbar == null) {
            // The message names the resource through getResourceName, in
            // package:id/defaultIndicationToolbar form, so a layout variant lacking the toolbar
            // shows up by name in the crash.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.defaultIndicationToolbar)));
        }
        return new DefaultIndicationLayoutBinding(rootView, toolbar);
    }
}
