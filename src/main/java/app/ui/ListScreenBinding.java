/*
 * View binding for a screen whose root is a ConstraintLayout holding a recycler view and title and
 * subtitle text views. bind casts the given view to ConstraintLayout and uses it as both rootView
 * and contentLayout. It then looks up the three children by id and throws if any is absent.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ListScreenBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            RecyclerView recyclerView,
            TextView titleText,
            TextView subtitleText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view must itself be the ConstraintLayout root, or the cast throws ClassCastException
     * before any lookup.
     */
    public static ListScreenBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup so the exception below names the first missing view.
        // For example, if the recycler view is found but title_text is not, id still holds
        // R.id.title_text when the throw runs.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = R.id.subtitle_text;
                TextView subtitleText = ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    return new ListScreenBinding(constraintLayout, constraintLayout, recyclerView, titleText, subtitleText);
                }
            }
        }
        // Reached only when a lookup returns null. The message carries the resource name of the id
        // being looked for at that moment.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }
}
