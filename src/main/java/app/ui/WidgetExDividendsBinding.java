/*
 * Binds the widget_ex_dividends layout to typed fields. inflate builds the layout and calls bind,
 * which looks up every child by id and fails on the first one that is absent. The constructor then
 * stores the views, and getRoot returns the outer LinearLayout. Each date and amount appears
 * twice, once in the horizontal group and once in the vertical group, and both copies are bound.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the widget_ex_dividends layout: the widget's header, and its body with the date and the two value rows, laid out side by side or one under another.
 */
public final class WidgetExDividendsBinding implements ViewBinding {
   /**
    * The layout's outer view, which bind casts from the view it is given.
    */
   public final LinearLayout root;
   public final ImageView expandCollapseBtn;
   public final LinearLayout header;
   public final LinearLayout body;
   public final TextView date;
   /**
    * Both groups are bound in full, so code can fill either one; nothing in this class switches
    * between them.
    */
   public final LinearLayout horizontalGroup;
   public final TextView horizontalExDividendDate;
   public final TextView horizontalExDividendAmount;
   public final TextView horizontalRecordDate;
   public final TextView horizontalRecordAmount;
   public final LinearLayout verticalGroup;
   public final TextView verticalExDividendDate;
   public final TextView verticalExDividendAmount;
   public final TextView verticalRecordDate;
   public final TextView verticalRecordAmount;

   /**
    * Stores each view as given, with no checks; bind is the path that makes sure none of them is
    * null.
    */
   public WidgetExDividendsBinding(LinearLayout root, ImageView expandCollapseBtn, LinearLayout header, LinearLayout body, TextView date, LinearLayout horizontalGroup, TextView horizontalExDividendDate, TextView horizontalExDividendAmount, TextView horizontalRecordDate, TextView horizontalRecordAmount, LinearLayout verticalGroup, TextView verticalExDividendDate, TextView verticalExDividendAmount, TextView verticalRecordDate, TextView verticalRecordAmount) {
      this.root = root;
      this.expandCollapseBtn = expandCollapseBtn;
      this.header = header;
      this.body = body;
      this.date = date;
      this.horizontalGroup = horizontalGroup;
      this.horizontalExDividendDate = horizontalExDividendDate;
      this.horizontalExDividendAmount = horizontalExDividendAmount;
      this.horizontalRecordDate = horizontalRecordDate;
      this.horizontalRecordAmount = horizontalRecordAmount;
      this.verticalGroup = verticalGroup;
      this.verticalExDividendDate = verticalExDividendDate;
      this.verticalExDividendAmount = verticalExDividendAmount;
      this.verticalRecordDate = verticalRecordDate;
      this.verticalRecordAmount = verticalRecordAmount;
   }

   public static WidgetExDividendsBinding bind(View view) {
      // id is set before each lookup, so the exception names the view that was absent.
      int id;
      id = R.id.expandCollapseBtn;
      // findChildViewById searches the given view's descendants for the id; a view of another type
      // there fails the cast with a ClassCastException.
      ImageView expandCollapseBtn = (ImageView)ViewBindings.findChildViewById(view, id);
      if (expandCollapseBtn == null) {
         // A missing view stops the binding at once, and the remaining ids are not checked.
         throw missing(view, id);
      }
      id = R.id.header;
      // Each later lookup repeats the same three steps for its own id and view type.
      LinearLayout header = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (header == null) {
         throw missing(view, id);
      }
      id = R.id.body;
      LinearLayout body = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (body == null) {
         throw missing(view, id);
      }
      id = R.id.date;
      TextView date = (TextView)ViewBindings.findChildViewById(view, id);
      if (date == null) {
         throw missing(view, id);
      }
      id = R.id.horizontalGroup;
      LinearLayout horizontalGroup = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (horizontalGroup == null) {
         throw missing(view, id);
      }
      id = R.id.horizontalExDividendDate;
      TextView horizontalExDividendDate = (TextView)ViewBindings.findChildViewById(view, id);
      if (horizontalExDividendDate == null) {
         throw missing(view, id);
      }
      id = R.id.horizontalExDividendAmount;
      TextView horizontalExDividendAmount = (TextView)ViewBindings.findChildViewById(view, id);
      if (horizontalExDividendAmount == null) {
         throw missing(view, id);
      }
      id = R.id.horizontalRecordDate;
      TextView horizontalRecordDate = (TextView)ViewBindings.findChildViewById(view, id);
      if (horizontalRecordDate == null) {
         throw missing(view, id);
      }
      id = R.id.horizontalRecordAmount;
      TextView horizontalRecordAmount = (TextView)ViewBindings.findChildViewById(view, id);
      if (horizontalRecordAmount == null) {
         throw missing(view, id);
      }
      id = R.id.verticalGroup;
      LinearLayout verticalGroup = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (verticalGroup == null) {
         throw missing(view, id);
      }
      id = R.id.verticalExDividendDate;
      TextView verticalExDividendDate = (TextView)ViewBindings.findChildViewById(view, id);
      if (verticalExDividendDate == null) {
         throw missing(view, id);
      }
      id = R.id.verticalExDividendAmount;
      TextView verticalExDividendAmount = (TextView)ViewBindings.findChildViewById(view, id);
      if (verticalExDividendAmount == null) {
         throw missing(view, id);
      }
      id = R.id.verticalRecordDate;
      TextView verticalRecordDate = (TextView)ViewBindings.findChildViewById(view, id);
      if (verticalRecordDate == null) {
         throw missing(view, id);
      }
      id = R.id.verticalRecordAmount;
      TextView verticalRecordAmount = (TextView)ViewBindings.findChildViewById(view, id);
      if (verticalRecordAmount == null) {
         throw missing(view, id);
      }
      // The root is cast to LinearLayout without a lookup, so bind expects the layout's root view
      // itself.
      return new WidgetExDividendsBinding((LinearLayout)view, expandCollapseBtn, header, body, date, horizontalGroup, horizontalExDividendDate, horizontalExDividendAmount, horizontalRecordDate, horizontalRecordAmount, verticalGroup, verticalExDividendDate, verticalExDividendAmount, verticalRecordDate, verticalRecordAmount);
   }

   /**
    * Returns the exception rather than throwing it, so each call site can write throw and Java
    * sees the branch end.
    */
   private static NullPointerException missing(View view, int id) {
      // getResourceName gives the id's full resource name, package and type included, for the
      // message.
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static WidgetExDividendsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout parameters, while false keeps the inflater from attaching the
      // view; it is added by hand below if asked.
      View view = inflater.inflate(R.layout.widget_ex_dividends, parent, false);
      // Passing attachToParent as true with a null parent fails at addView.
      if (attachToParent) {
         parent.addView(view);
      }

      // bind runs after any attaching, so a missing view throws with the view already in the
      // parent.
      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      // Returns the same LinearLayout that bind cast, as ViewBinding requires.
      return this.root;
   }
}
