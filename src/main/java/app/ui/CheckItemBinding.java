/*
 * Holds a check row's root view, title text and check box for a view holder to fill.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** Binding of a list row with a title and a check box (CheckItemViewHolder). */
public final class CheckItemBinding implements ViewBinding {
    public final View root;
    public final TextView titleText;
    public final CompoundButton checkBox;

    /**
     * Takes views that are already found and does no lookup itself, so the caller must pass this
     * row's own children.
     */
    public CheckItemBinding(View root, TextView titleText, CompoundButton checkBox) {
        this.root = root;
        this.titleText = titleText;
        this.checkBox = checkBox;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
