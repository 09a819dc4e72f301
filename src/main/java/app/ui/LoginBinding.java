/*
 * Binds a login layout by looking up the toolbar and recycler view children of a LinearLayout root
 * by id and binding the toolbar's own views. A missing child raises a NullPointerException that
 * names the absent resource.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public LoginBinding(LinearLayout rootView, ToolbarBinding toolbarBinding, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbarBinding;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast to LinearLayout without a check, so any other root type fails with a
     * ClassCastException.
     */
    public static LoginBinding bind(View rootView) {
        int id = R.id.toolbar;
        View findChildViewById = ViewBindings.findChildViewById(rootView, id);
        if (findChildViewById != null) {
            ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
            int id2 = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
            if (recyclerView != null) {
                return new LoginBinding((LinearLayout) rootView, bind, recyclerView);
            }
            // id holds the toolbar id when the toolbar is missing and switches to the recycler id
            // only when the recycler view is missing, so the message names the view that failed.
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
