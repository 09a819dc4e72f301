/*
 * Toolbar helpers. attachElevationScroll raises a view's elevation only while a linked scrollable
 * view is away from its top, using a list scroll listener for AbsListView and a scroll-change
 * listener for other views; both end in setElevation. bindToolbar resets a Toolbar and fills it
 * from a ToolbarItem. The $default variants fill omitted arguments according to a mask.
 */
package app.ui;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarUtils {
   /**
    * Only scrollY is read: a positive offset applies the given elevation, and zero or less sets 0.
    * For example, scrollY 12 with elevation 4 gives 4, and scrollY 0 gives 0. The other scroll
    * arguments are accepted but not read.
    */
   public static final void applyElevation(View view, float elevation, View scrolled, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      Float value = elevation;
      value.floatValue();
      boolean scrolledDown;
      if (scrollY > 0) {
         scrolledDown = true;
      } else {
         scrolledDown = false;
      }

      if (!scrolledDown) {
         value = null;
      }

      float applied;
      if (value != null) {
         applied = value;
      } else {
         applied = 0.0F;
      }

      view.setElevation(applied);
   }

   /**
    * Setting the listener replaces any scroll listener already on scrollable. A null scrollable
    * attaches nothing, and the view comes back unchanged either way.
    */
   public static final View attachElevationScroll(View view, View scrollable, float elevation) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      if (scrollable instanceof AbsListView) {
         ((AbsListView)scrollable).setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
               boolean canScrollUp;
               // For lists, elevation follows whether the list can still scroll up, meaning
               // content lies above the visible area, rather than a pixel offset; a null list
               // counts as being at the top.
               if (listView != null && listView.canScrollVertically(-1)) {
                  canScrollUp = true;
               } else {
                  canScrollUp = false;
               }

               Float value = null;
               if (canScrollUp) {
                  value = elevation;
               }

               float applied;
               if (value != null) {
                  applied = value;
               } else {
                  applied = 0.0F;
               }

               view.setElevation(applied);
            }

            @Override
            public void onScrollStateChanged(AbsListView listView, int scrollState) {
            }
         });
      } else if (scrollable != null) {
         scrollable.setOnScrollChangeListener((scrolled, scrollX, scrollY, oldScrollX, oldScrollY) -> applyElevation(view, elevation, scrolled, scrollX, scrollY, oldScrollX, oldScrollY));
      }

      return view;
   }

   /**
    * With the default elevation of the dimension resource.
    */
   public static View attachElevationScroll(View view, View scrollable) {
      return attachElevationScroll$default(view, scrollable, 0.0F, 2, null);
   }

   /**
    * Mask bit 2 means elevation was omitted, so it is read in pixels from the elevation dimension
    * resource through the view's context.
    */
   public static View attachElevationScroll$default(View view, View scrollable, float elevation, int mask, Object unused) {
      if ((mask & 2) != 0) {
         elevation = view.getContext().getResources().getDimension(R.dimen.elevation);
      }

      return attachElevationScroll(view, scrollable, elevation);
   }

   /**
    * Child views and the title are cleared first, so a reused toolbar shows nothing left over from
    * an earlier configuration; then either a custom view or the title is shown, never both.
    * Visibility 0 and 8 are View.VISIBLE and View.GONE, so a hidden item takes no layout space. A
    * null listener leaves navigation clicks unhandled.
    */
   public static final Toolbar bindToolbar(Toolbar toolbar, ToolbarItem configuration, View.OnClickListener listener) {
      Intrinsics.checkNotNullParameter(toolbar, "<this>");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      toolbar.removeAllViews();
      toolbar.setTitle(null);
      int visibility;
      if (configuration.isVisible()) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      toolbar.setVisibility(visibility);
      toolbar.setBackground(configuration.getBackground(toolbar.getContext()));
      if (configuration.hasCustomView()) {
         toolbar.addView(configuration.getCustomView(toolbar.getContext()));
      } else {
         toolbar.setTitle(configuration.getTitle());
      }

      toolbar.setNavigationIcon(configuration.getNavigationIcon(toolbar.getContext()));
      toolbar.setNavigationOnClickListener(listener);
      return toolbar;
   }

   /**
    * Mask bit 2 means no listener was given, so null is passed on.
    */
   public static Toolbar bindToolbar$default(Toolbar toolbar, ToolbarItem configuration, View.OnClickListener listener, int mask, Object unused) {
      View.OnClickListener clickListener;
      if ((mask & 2) != 0) {
         clickListener = null;
      } else {
         clickListener = listener;
      }

      return bindToolbar(toolbar, configuration, clickListener);
   }
}
