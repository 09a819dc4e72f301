/*
 * Binds a label_value row, whether inflated here or found inside a larger layout as the instrument
 * details widget does. bind requires titleView and valueView under the given view and throws a
 * NullPointerException naming the first missing ID.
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
 * Binding for the label_value layout: a details row, its title and its value.
 */
public final class LabelValueBinding implements ViewBinding {
   public final LinearLayout root;
   /**
    * The same object as root, since bind passes the given view for both.
    */
   public final LinearLayout container;
   public final TextView titleView;
   public final TextView valueView;

   public LabelValueBinding(LinearLayout root, LinearLayout container, TextView titleView, TextView valueView) {
      this.root = root;
      this.container = container;
      this.titleView = titleView;
      this.valueView = valueView;
   }

   public static LabelValueBinding bind(View view) {
      int id;
      // Cast before any lookup, so a view that is not a LinearLayout throws ClassCastException
      // before its children are checked.
      LinearLayout container = (LinearLayout)view;
      id = R.id.titleView;
      TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
         throw missing(view, id);
      }
      id = R.id.valueView;
      TextView valueView = (TextView)ViewBindings.findChildViewById(view, id);
      if (valueView == null) {
         throw missing(view, id);
      }
      return new LabelValueBinding((LinearLayout)view, container, titleView, valueView);
   }

   private static NullPointerException missing(View view, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static LabelValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so inflate returns the row rather than the parent, which bind
      // needs.
      View view = inflater.inflate(R.layout.label_value, parent, false);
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
