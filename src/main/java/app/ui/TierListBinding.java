/*
 * bind looks up only the recycler view; the root LinearLayout doubles as container, so both fields
 * point at the same view. inflate creates the view without attaching it and, if asked, adds it to
 * the parent itself, so bind always receives the inflated layout rather than the parent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the tier_list layout: the margin tiers' row with its list.
 */
public final class TierListBinding implements ViewBinding {
   public final LinearLayout root;
   public final LinearLayout container;
   public final RecyclerView recyclerView;

   public TierListBinding(LinearLayout root, LinearLayout container, RecyclerView recyclerView) {
      this.root = root;
      this.container = container;
      this.recyclerView = recyclerView;
   }

   public static TierListBinding bind(View view) {
      int id;
      // The root view is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      LinearLayout container = (LinearLayout)view;
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
         throw missing(view, id);
      }
      return new TierListBinding((LinearLayout)view, container, recyclerView);
   }

   /**
    * The message names the missing view's resource, looked up through the view's resources.
    */
   private static NullPointerException missing(View view, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static TierListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.tier_list, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
