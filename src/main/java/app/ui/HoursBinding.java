/*
 * View binding for the hours layout: bind looks up both text views under the given root, and
 * inflate inflates the layout and then binds it.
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
 * Binding for the hours layout: a trading hours row, its days and its sessions.
 */
public final class HoursBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView hoursTitle;
   public final TextView hoursValue1;

   public HoursBinding(LinearLayout root, TextView hoursTitle, TextView hoursValue1) {
      this.root = root;
      this.hoursTitle = hoursTitle;
      this.hoursValue1 = hoursValue1;
   }

   public static HoursBinding bind(View view) {
      // id tracks the view being looked up, so the error below names whichever view was found
      // missing first.
      int id = R.id.hoursTitle;
      TextView hoursTitle = (TextView)ViewBindings.findChildViewById(view, id);
      if (hoursTitle != null) {
         id = R.id.hoursValue1;
         TextView hoursValue1 = (TextView)ViewBindings.findChildViewById(view, id);
         if (hoursValue1 != null) {
            // The root itself must be a LinearLayout; the cast throws otherwise.
            return new HoursBinding((LinearLayout)view, hoursTitle, hoursValue1);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static HoursBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching and then added by hand when asked, so bind always gets the
      // layout's own root rather than the parent.
      View view = inflater.inflate(R.layout.hours, parent, false);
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
