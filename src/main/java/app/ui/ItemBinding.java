/*
 * Binds the layout R.layout.item to typed fields. inflate creates the view and passes it to bind,
 * which looks up the barrier and five text views by id. bind builds the binding only when every
 * one is found. Any missing child ends in a NullPointerException naming that view's resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final Barrier barrier;
   public final TextView primaryText;
   public final TextView secondaryText;
   public final TextView tertiaryText;
   public final TextView labelText;
   public final TextView valueText;

   public ItemBinding(ConstraintLayout root, Barrier barrier, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView labelText, TextView valueText) {
      this.root = root;
      this.barrier = barrier;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
      this.labelText = labelText;
      this.valueText = valueText;
   }

   public static ItemBinding bind(View view) {
      // id always holds the id being looked up, so on failure it names the first view that was not
      // found.
      int id = R.id.barrier;
      Barrier barrier = (Barrier)ViewBindings.findChildViewById((View)view, id);
      if (barrier != null) {
         id = R.id.primaryText;
         TextView primaryText = (TextView)ViewBindings.findChildViewById((View)view, id);
         if (primaryText != null) {
            id = R.id.secondaryText;
            TextView secondaryText = (TextView)ViewBindings.findChildViewById((View)view, id);
            if (secondaryText != null) {
               id = R.id.tertiaryText;
               TextView tertiaryText = (TextView)ViewBindings.findChildViewById((View)view, id);
               if (tertiaryText != null) {
                  id = R.id.labelText;
                  TextView labelText = (TextView)ViewBindings.findChildViewById((View)view, id);
                  if (labelText != null) {
                     id = R.id.valueText;
                     TextView valueText = (TextView)ViewBindings.findChildViewById((View)view, id);
                     if (valueText != null) {
                        // The root is cast to ConstraintLayout; a view of any other type throws
                        // ClassCastException.
                        return new ItemBinding((ConstraintLayout)view, barrier, primaryText, secondaryText, tertiaryText, labelText, valueText);
                     }
                  }
               }
            }
         }
      }

      // Example: barrier and primaryText are found but secondaryText is missing, so id is
      // R.id.secondaryText and its resource name is appended to the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with a parent but without attaching lets the parent supply layout params.
      // Attaching is then done separately when requested, and a null parent with attachToParent
      // true throws at addView.
      View view = inflater.inflate(R.layout.item, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
