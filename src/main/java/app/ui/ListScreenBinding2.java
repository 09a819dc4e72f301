/*
 * Binds a list screen layout to typed view references. bind looks up the subtitle, title,
 * container, list and toolbar children of the given root by ID and builds the binding, and getRoot
 * returns the root layout. A failed lookup stops binding and throws with the name of the missing
 * ID.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView subtitle;

    public final TextView title;

    public final ConstraintLayout container;

    public final RecyclerView list;

    public final Toolbar toolbar;

    public ListScreenBinding2(ConstraintLayout rootView, TextView subtitle, TextView title, ConstraintLayout container, RecyclerView list, Toolbar toolbar) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
        this.container = container;
        this.list = list;
        this.toolbar = toolbar;
    }

    public static ListScreenBinding2 bind(View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the first
        // view that was not found.
        int id;
        missingId: {
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            return new ListScreenBinding2((ConstraintLayout) rootView, subtitle, title, container,
                    list, toolbar);
        }
        // Reached only through a break; the numeric ID is turned into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
