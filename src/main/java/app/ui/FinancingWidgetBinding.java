/*
 * View binding for the financing widget. bind finds the expand/collapse button, the header, the
 * body, both column-title groups and the RecyclerView under a LinearLayout root, and inflate
 * builds the layout before binding it. Both groups are always bound, so the caller decides which
 * one shows; the binding changes no visibility itself.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the financing_widget layout: the widget's header, and its body with the column titles of either layout and the rows' list.
 */
public final class FinancingWidgetBinding implements ViewBinding {
   public final LinearLayout root;
   public final ImageView expandCollapseBtn;
   public final LinearLayout header;
   public final LinearLayout body;
   public final LinearLayout groupHorizontal;
   public final LinearLayout groupVertical;
   public final RecyclerView recyclerView;

   public FinancingWidgetBinding(LinearLayout root, ImageView expandCollapseBtn, LinearLayout header, LinearLayout body, LinearLayout groupHorizontal, LinearLayout groupVertical, RecyclerView recyclerView) {
      this.root = root;
      this.expandCollapseBtn = expandCollapseBtn;
      this.header = header;
      this.body = body;
      this.groupHorizontal = groupHorizontal;
      this.groupVertical = groupVertical;
      this.recyclerView = recyclerView;
   }

   /**
    * Each view is looked up in turn, and the first one missing throws, so the layout must contain
    * all six. A view of another type fails at its cast instead.
    */
   public static FinancingWidgetBinding bind(View view) {
      // Reused across the lookups, so the error carries the ID that was not found.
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
      id = R.id.groupHorizontal;
      LinearLayout groupHorizontal = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (groupHorizontal == null) {
         throw missing(view, id);
      }
      id = R.id.groupVertical;
      LinearLayout groupVertical = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (groupVertical == null) {
         throw missing(view, id);
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
         throw missing(view, id);
      }
      // The root must itself be a LinearLayout, or this cast fails.
      return new FinancingWidgetBinding((LinearLayout)view, expandCollapseBtn, header, body, groupHorizontal, groupVertical, recyclerView);
   }

   private static NullPointerException missing(View view, int id) {
      // Names the absent view by its full resource name instead of the raw integer.
      return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public static FinancingWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with the parent's layout params but unattached, then adds the view only when
      // attachToParent is true; parent must then not be null.
      View view = inflater.inflate(R.layout.financing_widget, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      // Returns the LinearLayout root passed to the constructor.
      return this.root;
   }
}
