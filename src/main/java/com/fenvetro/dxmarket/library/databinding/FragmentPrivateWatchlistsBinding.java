/*
 * Binds the private watchlists layout, whose FrameLayout root holds a content frame, a
 * RecyclerView and a create Button. Either inflate overload builds the views from the layout
 * resource and passes the root to bind. bind looks up the three children by id, throws if any is
 * absent, and otherwise wraps them in a holder of final references that getRoot reads back.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.library.R;

/** View binding of res/layout/fragment_private_watchlists.xml. */
public final class FragmentPrivateWatchlistsBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout content;
    public final RecyclerView recyclerView;
    public final Button createButton;

    private FragmentPrivateWatchlistsBinding(FrameLayout root, FrameLayout content, RecyclerView recyclerView, Button createButton) {
        this.root = root;
        this.content = content;
        this.recyclerView = recyclerView;
        this.createButton = createButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentPrivateWatchlistsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPrivateWatchlistsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only to derive layout params, and attach is forced to
        // false here, so the branch below is the one place the view is added to the parent.
        View root = inflater.inflate(R.layout.fragment_private_watchlists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPrivateWatchlistsBinding bind(View rootView) {
        FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        Button createButton = ViewBindings.findChildViewById(rootView, R.id.createButton);
        // Picks the first absent view in field order, with 0 meaning none is missing, which works
        // because generated resource ids are never 0. For example, content present and
        // recyclerView null gives R.id.recyclerView, even if createButton is also null.
        int missing = content == null ? R.id.content : recyclerView == null ? R.id.recyclerView : createButton == null ? R.id.createButton : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
        }
        return new FragmentPrivateWatchlistsBinding((FrameLayout) rootView, content, recyclerView, createButton);
    }
}
