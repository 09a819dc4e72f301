/*
 * Binds a watchlist row layout: a LinearLayout root holding an icon image and a title text.
 * inflate creates the layout and hands it to bind, which finds both children by ID and throws if
 * either is absent.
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

public final class WatchlistItemBinding implements ViewBinding {
    public final ImageView icon;

    public final LinearLayout root;

    public final TextView title;

    public WatchlistItemBinding(LinearLayout root,
                                ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static WatchlistItemBinding bind(View rootView) {
        // id records which lookup is in progress, so the error names the icon ID if that lookup
        // fails, and the title ID otherwise.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The root view itself must be a LinearLayout, or this cast throws
                // ClassCastException.
                return new WatchlistItemBinding((LinearLayout) rootView, icon, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WatchlistItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with false lets it supply layout parameters without attaching the view.
        // Attaching happens only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.watchlistItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
