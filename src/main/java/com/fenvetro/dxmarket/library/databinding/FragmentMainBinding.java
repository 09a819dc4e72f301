/*
 * Inflates or binds the main screen's FrameLayout root, its background view and the ComposeView
 * that hosts its Compose content. inflate always routes through bind, which checks both children
 * together and throws before the binding is built.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/fragment_main.xml: the main screen's background under its Compose content.
 */
public final class FragmentMainBinding implements ViewBinding {
    public final FrameLayout root;
    public final View backgroundView;
    public final ComposeView composeView;

    private FragmentMainBinding(FrameLayout root, View backgroundView, ComposeView composeView) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.composeView = composeView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; addView below is the single
        // attach.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainBinding bind(View rootView) {
        View backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
        ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
        if (backgroundView == null || composeView == null) {
            // When both views are absent the ternary picks backgroundView, so the error names
            // R.id.backgroundView. composeView is then reported only on a later bind in which
            // backgroundView exists.
            String missing = rootView.getResources().getResourceName(backgroundView == null ? R.id.backgroundView : R.id.composeView);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        return new FragmentMainBinding((FrameLayout) rootView, backgroundView, composeView);
    }
}
