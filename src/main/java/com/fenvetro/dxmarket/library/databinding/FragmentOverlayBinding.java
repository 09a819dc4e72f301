/*
 * Binds an overlay layout's root to its single required indication view through find, which throws
 * NullPointerException naming the ID when that view is absent. There is no inflate method, so
 * callers pass a root already inflated.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/fragment_overlay.xml: the progress overlay laid over a details screen while an action runs.
 */
public final class FragmentOverlayBinding implements ViewBinding {
    public final View root;
    public final View fragmentOverlayIndication;

    private FragmentOverlayBinding(View root, View fragmentOverlayIndication) {
        this.root = root;
        this.fragmentOverlayIndication = fragmentOverlayIndication;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentOverlayBinding bind(View rootView) {
        // The indication is held as a plain View, so any widget type under
        // R.id.fragmentOverlayIndication is accepted and no ClassCastException can come from this
        // lookup.
        View fragmentOverlayIndication = find(rootView, R.id.fragmentOverlayIndication);
        return new FragmentOverlayBinding(rootView, fragmentOverlayIndication);
    }

    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
