/*
 * Binds the instrument_details_widget layout in one pass. bind looks up each required view under
 * the root, throwing a NullPointerException that names the first missing ID, and hands each
 * included row to its own binding: LabelValueBinding for the eight label rows and TierListBinding
 * for the tier list. inflate builds the layout and then calls bind, and getRoot returns the root
 * cast to LinearLayout. All fields are final and set once by the constructor.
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
 * Binding for the instrument_details_widget layout: the widget's header, and its body with the instrument's title and its rows of terms and margin tiers.
 */
public final class InstrumentDetailsWidgetBinding implements ViewBinding {
   public final LinearLayout root;
   /**
    * Held here only; this binding sets no listener on it.
    */
   public final ImageView expandCollapseBtn;
   public final LinearLayout header;
   public final LinearLayout body;
   public final TextView titleText;
   /**
    * Each label row is a LabelValueBinding over the row's own view, so its texts are reached as
    * typeRow.titleView and typeRow.valueView.
    */
   public final LabelValueBinding typeRow;
   public final LabelValueBinding categoryRow;
   public final LabelValueBinding descriptionRow;
   public final LabelValueBinding amountRow;
   public final LabelValueBinding rangeRow;
   public final LabelValueBinding maximumRow;
   public final LabelValueBinding stepRow;
   public final LabelValueBinding singleTierRow;
   public final TierListBinding tierListRow;

   public InstrumentDetailsWidgetBinding(LinearLayout root, ImageView expandCollapseBtn, LinearLayout header, LinearLayout body, TextView titleText, LabelValueBinding typeRow, LabelValueBinding categoryRow, LabelValueBinding descriptionRow, LabelValueBinding amountRow, LabelValueBinding rangeRow, LabelValueBinding maximumRow, LabelValueBinding stepRow, LabelValueBinding singleTierRow, TierListBinding tierListRow) {
      this.root = root;
      this.expandCollapseBtn = expandCollapseBtn;
      this.header = header;
      this.body = body;
      this.titleText = titleText;
      this.typeRow = typeRow;
      this.categoryRow = categoryRow;
      this.descriptionRow = descriptionRow;
      this.amountRow = amountRow;
      this.rangeRow = rangeRow;
      this.maximumRow = maximumRow;
      this.stepRow = stepRow;
      this.singleTierRow = singleTierRow;
      this.tierListRow = tierListRow;
   }

   /**
    * Lookups run in field order and stop at the first failure, so a layout lacking both body and
    * titleText reports body, and titleText is never searched.
    */
   public static InstrumentDetailsWidgetBinding bind(View view) {
      // One variable serves every lookup, so each missing call reports the ID just searched.
      int id;
      id = R.id.expandCollapseBtn;
      ImageView expandCollapseBtn = (ImageView)ViewBindings.findChildViewById(view, id);
      if (expandCollapseBtn == null) {
         throw missing(view, id);
      }
      id = R.id.header;
      LinearLayout header = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (header == null) {
         throw missing(view, id);
      }
      id = R.id.body;
      LinearLayout body = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (body == null) {
         throw missing(view, id);
      }
      id = R.id.titleText;
      TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
         throw missing(view, id);
      }
      id = R.id.typeRow;
      // The row's view is found first, so a missing row is reported by its own ID. Only then does
      // LabelValueBinding.bind check the row's children, throwing its own NullPointerException if
      // titleView or valueView is absent.
      View typeRowView = ViewBindings.findChildViewById(view, id);
      if (typeRowView == null) {
         throw missing(view, id);
      }
      LabelValueBinding typeRow = LabelValueBinding.bind(typeRowView);
      id = R.id.categoryRow;
      View categoryRowView = ViewBindings.findChildViewById(view, id);
      if (categoryRowView == null) {
         throw missing(view, id);
      }
      LabelValueBinding categoryRow = LabelValueBinding.bind(categoryRowView);
      id = R.id.descriptionRow;
      View descriptionRowView = ViewBindings.findChildViewById(view, id);
      if (descriptionRowView == null) {
         throw missing(view, id);
      }
      LabelValueBinding descriptionRow = LabelValueBinding.bind(descriptionRowView);
      id = R.id.amountRow;
      View amountRowView = ViewBindings.findChildViewById(view, id);
      if (amountRowView == null) {
         throw missing(view, id);
      }
      LabelValueBinding amountRow = LabelValueBinding.bind(amountRowView);
      id = R.id.rangeRow;
      View rangeRowView = ViewBindings.findChildViewById(view, id);
      if (rangeRowView == null) {
         throw missing(view, id);
      }
      LabelValueBinding rangeRow = LabelValueBinding.bind(rangeRowView);
      id = R.id.maximumRow;
      View maximumRowView = ViewBindings.findChildViewById(view, id);
      if (maximumRowView == null) {
         throw missing(view, id);
      }
      LabelValueBinding maximumRow = LabelValueBinding.bind(maximumRowView);
      id = R.id.stepRow;
      View stepRowView = ViewBindings.findChildViewById(view, id);
      if (stepRowView == null) {
         throw missing(view, id);
      }
      LabelValueBinding stepRow = LabelValueBinding.bind(stepRowView);
      id = R.id.singleTierRow;
      View singleTierRowView = ViewBindings.findChildViewById(view, id);
      if (singleTierRowView == null) {
         throw missing(view, id);
      }
      LabelValueBinding singleTierRow = LabelValueBinding.bind(singleTierRowView);
      id = R.id.tierListRow;
      View tierListRowView = ViewBindings.findChildViewById(view, id);
      if (tierListRowView == null) {
         throw missing(view, id);
      }
      // The tier list follows the same two steps, with TierListBinding checking its own children.
      TierListBinding tierListRow = TierListBinding.bind(tierListRowView);
      // The root is never looked up but cast directly, so a root that is not a LinearLayout throws
      // ClassCastException only after every child check has passed.
      return new InstrumentDetailsWidgetBinding((LinearLayout)view, expandCollapseBtn, header, body, titleText, typeRow, categoryRow, descriptionRow, amountRow, rangeRow, maximumRow, stepRow, singleTierRow, tierListRow);
   }

   /**
    * Returns the exception rather than throwing it, so each check reads throw missing(view, id);
    * getResourceName turns the int ID into its full name.
    */
   private static NullPointerException missing(View view, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static InstrumentDetailsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so inflate returns the widget's root rather than the parent; the
      // root is then added by hand when asked, and bind runs the same either way.
      View view = inflater.inflate(R.layout.instrument_details_widget, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * The narrower return type spares callers a cast from View.
    */
   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
