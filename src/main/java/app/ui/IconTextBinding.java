/*
 * Binds a row made of a leading icon, a label and a trailing icon. inflate builds the layout,
 * optionally attaches it, and passes it to bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first one missing.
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

public final class IconTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView firstIcon;
    public final TextView title;
    public final ImageView secondIcon;

    public IconTextBinding(LinearLayout rootView, ImageView firstIcon, TextView title, ImageView secondIcon) {
        super();
        this.root = rootView;
        this.firstIcon = firstIcon;
        this.title = title;
        this.secondIcon = secondIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes the inflater return the row itself rather than the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.iconTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static IconTextBinding bind(View rootView) {
        int id = R.id.leadingIcon;
        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (firstIcon != null) {
            id = R.id.label;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.trailingIcon;
                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (secondIcon != null) {
                    // The root is cast to LinearLayout only after all three children are found.
                    return new IconTextBinding((LinearLayout) rootView, firstIcon, title, secondIcon);
                }
            }
        }

        // id is the last ID tried, so the message names the missing child. For example, if the
        // label is absent, the message names R.id.label.
        String resourceName = rootView.getResources().getResourceName(id);
        String prefix = "Missing required view with ID: ";
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
    }
}
