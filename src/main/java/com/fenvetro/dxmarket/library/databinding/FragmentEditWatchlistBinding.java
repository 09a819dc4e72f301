/*
 * Inflates or binds the edit-watchlist screen: toolbar, title, the editable symbol list and the
 * container for the add-symbols hint, under a LinearLayout root. Both inflate overloads end in
 * bind, which looks up all four views first and then reports the first missing one, so a returned
 * binding holds no null field.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.library.R;

/** View binding of res/layout/fragment_edit_watchlist.xml. */
public final class FragmentEditWatchlistBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView title;
    public final RecyclerView editWatchlistList;
    public final FrameLayout addSymbolsHintContainer;

    private FragmentEditWatchlistBinding(LinearLayout root, Toolbar toolbar, TextView title, RecyclerView editWatchlistList, FrameLayout addSymbolsHintContainer) {
        this.root = root;
        this.toolbar = toolbar;
        this.title = title;
        this.editWatchlistList = editWatchlistList;
        this.addSymbolsHintContainer = addSymbolsHintContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentEditWatchlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEditWatchlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView attaches the root exactly once;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_edit_watchlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEditWatchlistBinding bind(View rootView) {
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        RecyclerView editWatchlistList = ViewBindings.findChildViewById(rootView, R.id.editWatchlistList);
        FrameLayout addSymbolsHintContainer = ViewBindings.findChildViewById(rootView, R.id.addSymbolsHintContainer);
        // The chain tests in toolbar, title, list, hint order and yields 0 when none is null. With
        // only title and addSymbolsHintContainer absent, missing is R.id.title and the hint
        // container goes unreported.
        int missing = toolbar == null ? R.id.toolbar : title == null ? R.id.title : editWatchlistList == null ? R.id.editWatchlistList : addSymbolsHintContainer == null ? R.id.addSymbolsHintContainer : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
        }
        // The cast to LinearLayout runs only after every child is found, so its ClassCastException
        // appears only for a complete layout with another root type.
        return new FragmentEditWatchlistBinding((LinearLayout) rootView, toolbar, title, editWatchlistList, addSymbolsHintContainer);
    }
}
