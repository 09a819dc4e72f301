/*
 * Binds one instrument_details_item row. bind requires the titleView and valueView children,
 * throws a NullPointerException that names the first missing ID, and casts the root to
 * LinearLayout; inflate builds the layout and then runs bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the instrument_details_item layout: a margin tier in the tiers' list, its range and its margin.
 */
public final class InstrumentDetailsItemBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView titleView;
   public final TextView valueView;

   public InstrumentDetailsItemBinding(LinearLayout root, TextView titleView, TextView valueView) {
      this.root = root;
      this.titleView = titleView;
      this.valueView = valueView;
   }

   public static InstrumentDetailsItemBinding bind(View view) {
      int id;
      id = R.id.titleView;
      // findChildViewById gives null when no view under the root carries the ID.
      TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
         throw missing(view, id);
      }
      id = R.id.valueView;
      TextView valueView = (TextView)ViewBindings.findChildViewById(view, id);
      if (valueView == null) {
         throw missing(view, id);
      }
      return new InstrumentDetailsItemBinding((LinearLayout)view, titleView, valueView);
   }

   /**
    * Returns the exception for the caller to throw; getResourceName turns the int ID into its full
    * name for the message.
    */
   private static NullPointerException missing(View view, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static InstrumentDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so inflate returns the row itself rather than the parent; the row
      // is then added by hand when asked.
      View view = inflater.inflate(R.layout.instrument_details_item, parent, false);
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
