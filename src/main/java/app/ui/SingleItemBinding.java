/*
 * Binds the five text views of a single_item row under its LinearLayout root. bind finds each
 * required child by id and throws through missing on the first absent one, inflate creates the
 * layout and then binds it, and SingleItemViewHolder reads the resulting fields. The constructor
 * is public, so an instance can also be made from views found elsewhere.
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
 * Binding for the single_item layout: a financing row in the one-under-another layout, its title beside its short and long values with their minus signs.
 */
public final class SingleItemBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView itemTitle;
   public final TextView valueShort;
   public final TextView minusShort;
   public final TextView valueLong;
   public final TextView minusLong;

   public SingleItemBinding(LinearLayout root, TextView itemTitle, TextView valueShort, TextView minusShort, TextView valueLong, TextView minusLong) {
      this.root = root;
      this.itemTitle = itemTitle;
      this.valueShort = valueShort;
      this.minusShort = minusShort;
      this.valueLong = valueLong;
      this.minusLong = minusLong;
   }

   public static SingleItemBinding bind(View view) {
      // id is reassigned before each lookup, so the thrown message names the view that was
      // missing; for example, a layout without minusLong reports the resource name of that id.
      int id;
      id = R.id.itemTitle;
      TextView itemTitle = (TextView)ViewBindings.findChildViewById(view, id);
      if (itemTitle == null) {
         throw missing(view, id);
      }
      id = R.id.valueShort;
      TextView valueShort = (TextView)ViewBindings.findChildViewById(view, id);
      if (valueShort == null) {
         throw missing(view, id);
      }
      id = R.id.minusShort;
      TextView minusShort = (TextView)ViewBindings.findChildViewById(view, id);
      if (minusShort == null) {
         throw missing(view, id);
      }
      id = R.id.valueLong;
      TextView valueLong = (TextView)ViewBindings.findChildViewById(view, id);
      if (valueLong == null) {
         throw missing(view, id);
      }
      id = R.id.minusLong;
      TextView minusLong = (TextView)ViewBindings.findChildViewById(view, id);
      if (minusLong == null) {
         throw missing(view, id);
      }
      return new SingleItemBinding((LinearLayout)view, itemTitle, valueShort, minusShort, valueLong, minusLong);
   }

   /**
    * Returns the exception instead of throwing it, so each check can write throw missing(...) and
    * the compiler sees that the branch ends there.
    */
   private static NullPointerException missing(View view, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static SingleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, inflate returns the row itself rather than the parent, so bind
      // gets the right root; attaching happens by hand afterwards.
      View view = inflater.inflate(R.layout.single_item, parent, false);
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
