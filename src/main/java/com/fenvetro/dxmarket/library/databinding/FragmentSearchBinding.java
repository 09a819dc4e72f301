/*
 * Binds the search screen layout, a LinearLayout root with a toolbar, a RecyclerView, the
 * TextViews emptyView and retryView, and the ProgressBar loadingView. inflate creates the view
 * tree and calls bind. bind fetches each child in turn and stops at the first absent one by
 * throwing a NullPointerException that names its resource id. The resulting holder keeps final
 * references, and getRoot can be marked non-null because bind never builds a holder with a missing
 * view.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/fragment_search.xml.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar searchFragmentToolbar;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ProgressBar loadingView;
    public final TextView retryView;

    private FragmentSearchBinding(LinearLayout root, Toolbar searchFragmentToolbar, RecyclerView recyclerView, TextView emptyView, ProgressBar loadingView, TextView retryView) {
        this.root = root;
        this.searchFragmentToolbar = searchFragmentToolbar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.retryView = retryView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Only this three-argument form exists, so pass a null parent with attachToParent false to
     * inflate detached. The parent reaches the inflater solely for layout params, and attachment
     * happens once, through addView.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is checked before the next one runs, so if both emptyView and loadingView are
     * absent the exception names emptyView, the earlier of the two.
     */
    public static FragmentSearchBinding bind(View rootView) {
        Toolbar searchFragmentToolbar = ViewBindings.findChildViewById(rootView, R.id.searchFragmentToolbar);
        if (searchFragmentToolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.searchFragmentToolbar)));
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
        }
        TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.emptyView)));
        }
        ProgressBar loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loadingView)));
        }
        TextView retryView = ViewBindings.findChildViewById(rootView, R.id.retryView);
        if (retryView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.retryView)));
        }
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new FragmentSearchBinding((LinearLayout) rootView, searchFragmentToolbar, recyclerView, emptyView, loadingView, retryView);
    }
}
