/*
 * bind checks the four required children in a fixed order, body, expand button, header and items
 * list, and builds the binding only when all exist. inflate never lets the inflater attach the
 * view and adds it to the parent itself, so bind always gets the inflated layout root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the trading_hours layout: the widget's header with its expand/collapse button, and
 * the body holding the items list.
 */
public final class TradingHoursBinding implements ViewBinding {
   public final LinearLayout root;
   public final FrameLayout body;
   public final ImageView expandCollapseBtn;
   public final LinearLayout header;
   public final RecyclerView items;

   public TradingHoursBinding(LinearLayout root, FrameLayout body, ImageView expandCollapseBtn, LinearLayout header, RecyclerView items) {
      this.root = root;
      this.body = body;
      this.expandCollapseBtn = expandCollapseBtn;
      this.header = header;
      this.items = items;
   }

   public static TradingHoursBinding bind(View view) {
      // id always holds the last looked-up id, so the error names the first missing view: if body
      // and the button exist but header doesn't, the message names header.
      int id = R.id.body;
      FrameLayout body = (FrameLayout)ViewBindings.findChildViewById(view, id);
      if (body != null) {
         id = R.id.expandCollapseBtn;
         ImageView expandCollapseBtn = (ImageView)ViewBindings.findChildViewById(view, id);
         if (expandCollapseBtn != null) {
            id = R.id.header;
            LinearLayout header = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (header != null) {
               id = R.id.items;
               RecyclerView items = (RecyclerView)ViewBindings.findChildViewById(view, id);
               if (items != null) {
                  // The root view itself is cast to LinearLayout; another root type throws
                  // ClassCastException.
                  return new TradingHoursBinding((LinearLayout)view, body, expandCollapseBtn, header, items);
               }
            }
         }
      }

      // Reached only when a lookup returned null.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static TradingHoursBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.trading_hours, parent, false);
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
