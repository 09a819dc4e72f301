/*
 * Binds the public watchlists layout, a FrameLayout root holding a content frame and a
 * RecyclerView, with no create button. inflate builds the views and hands the root to bind, which
 * fails on an absent child or returns a holder of final view references.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.library.R;

/** View binding of res/layout/fragment_public_watchlists.xml. */
public final class FragmentPublicWatchlistsBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout content;
    public final RecyclerView recyclerView;

    private FragmentPublicWatchlistsBinding(FrameLayout root, FrameLayout content, RecyclerView recyclerView) {
        this.root = root;
        this.content = content;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentPublicWatchlistsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPublicWatchlistsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that match that
        // parent, and the explicit addView then attaches it only on request.
        View root = inflater.inflate(R.layout.fragment_public_watchlists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPublicWatchlistsBinding bind(View rootView) {
        FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        // Checks content first, so when both are absent the message names R.id.content; 0 stands
        // for nothing missing.
        int missing = content == null ? R.id.content : recyclerView == null ? R.id.recyclerView : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
        }
        // The cast throws ClassCastException if the given root is not a FrameLayout.
        return new FragmentPublicWatchlistsBinding((FrameLayout) rootView, content, recyclerView);
    }
}
