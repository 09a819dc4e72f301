/*
 * Holds direct references to the child views of a layout whose root is a ConstraintLayout: a
 * label, a start-with row with its milestone text, and a target label with its edit field. The
 * static bind looks up each child by id under the given root, and it builds the binding only when
 * all five are found. The first absent id ends the search and becomes the message of a
 * NullPointerException. getRoot returns the same root that was passed in.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout startWithLayout;

  @NonNull
  public final TextView startWithMilestone;

  @NonNull
  public final EditText targetEdit;

  @NonNull
  public final TextView targetLabel;

  public FormLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ConstraintLayout startWithLayout, @NonNull TextView startWithMilestone,
      @NonNull EditText targetEdit, @NonNull TextView targetLabel) {
    this.rootView = rootView;
    this.label = label;
    this.startWithLayout = startWithLayout;
    this.startWithMilestone = startWithMilestone;
    this.targetEdit = targetEdit;
    this.targetLabel = targetLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on failure it still holds the id that was not found, which
    // the code after the block turns into a name.
    int id;
    // The labeled block gives a single exit: a failed lookup breaks out to the error path, and
    // success returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.startWithLayout;
      ConstraintLayout startWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (startWithLayout == null) {
        break missingId;
      }

      id = R.id.startWithMilestone;
      TextView startWithMilestone = ViewBindings.findChildViewById(rootView, id);
      if (startWithMilestone == null) {
        break missingId;
      }

      id = R.id.targetEdit;
      EditText targetEdit = ViewBindings.findChildViewById(rootView, id);
      if (targetEdit == null) {
        break missingId;
      }

      id = R.id.targetLabel;
      TextView targetLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type throws
      // ClassCastException even when all five children exist.
      return new FormLayoutBinding((ConstraintLayout) rootView, label, startWithLayout,
          startWithMilestone, targetEdit, targetLabel);
    }
    // getResourceName turns the numeric id into its resource name for the message. Lookups run in
    // declaration order, so when both label and targetEdit are missing the message names label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
