/*
 * View binding for a LinearLayout that holds a toolbar, a ViewPager2 and a TabLayout. bind looks
 * the three children up in that order and returns a binding only when all of them are found.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding
	implements ViewBinding
{
	public final LinearLayout root;
	
	public final Toolbar toolbar;
	
	public final ViewPager2 pager;
	
	public final TabLayout tabs;
	
	public TabbedPagerBinding(LinearLayout root, Toolbar toolbar, ViewPager2 pager, TabLayout tabs)
	{
		this.root = root;
		this.toolbar = toolbar;
		this.pager = pager;
		this.tabs = tabs;
	}
	
	public static TabbedPagerBinding bind(View view)
	{
		// id always holds the view currently being looked up, so the message on failure names the
		// first one missing. For example, if the toolbar is found but the pager is not, the
		// message shows the resource name of R.id.pager.
		int id = R.id.toolbar;
		Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
		if (toolbar != null)
		{
			id = R.id.pager;
			ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(view, id);
			if (pager != null)
			{
				id = R.id.tabLayout;
				TabLayout tabs = (TabLayout)ViewBindings.findChildViewById(view, id);
				if (tabs != null) {
					// The cast throws ClassCastException if the root view is not a LinearLayout.
					return new TabbedPagerBinding((LinearLayout)view, toolbar, pager, tabs);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
	
	@Override
	public LinearLayout getRoot()
	{
		return this.root;
	}
}
