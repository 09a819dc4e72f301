/*
 * Inflates or binds the all-watchlists screen: a toolbar, a tab strip and a ViewPager2 under a
 * LinearLayout root. The one-argument inflate delegates with no parent, and the three-argument one
 * inflates and optionally attaches. Both finish in bind, which resolves all three views before
 * checking any of them.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.fenvetro.dxmarket.library.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of res/layout/fragment_all_watchlists_view_pager.xml. */
public final class FragmentAllWatchlistsViewPagerBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar allWatchlistsToolbar;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    private FragmentAllWatchlistsViewPagerBinding(LinearLayout root, Toolbar allWatchlistsToolbar, TabLayout tabs, ViewPager2 pager) {
        this.root = root;
        this.allWatchlistsToolbar = allWatchlistsToolbar;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentAllWatchlistsViewPagerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, addView is skipped, so the null parent is never
        // touched.
        return inflate(inflater, null, false);
    }

    public static FragmentAllWatchlistsViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_all_watchlists_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAllWatchlistsViewPagerBinding bind(View rootView) {
        Toolbar allWatchlistsToolbar = ViewBindings.findChildViewById(rootView, R.id.allWatchlistsToolbar);
        TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.pager);
        // All three lookups have already run, and 0 marks success. Otherwise the chain reports the
        // first absent view in toolbar, tabs, pager order, so with tabs and pager both absent the
        // message names R.id.tabs.
        int missing = allWatchlistsToolbar == null ? R.id.allWatchlistsToolbar : tabs == null ? R.id.tabs : pager == null ? R.id.pager : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
        }
        // The root cast comes after the checks, so a missing child is reported before a wrong root
        // type.
        return new FragmentAllWatchlistsViewPagerBinding((LinearLayout) rootView, allWatchlistsToolbar, tabs, pager);
    }
}
