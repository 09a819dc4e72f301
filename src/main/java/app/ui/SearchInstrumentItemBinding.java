/*
 * Holds the views of one instrument row in the search list. bind finds the four required children
 * under a root view and fails fast if any is missing, while inflate creates the row layout and
 * then binds it. Both paths end in the private constructor, so every instance has all five views
 * non-null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of res/layout/search_instrument_item.xml.
 */
public final class SearchInstrumentItemBinding implements ViewBinding {
    /**
     * The layout's root, which bind casts to LinearLayout; a root of another view type fails there
     * with a ClassCastException.
     */
    public final LinearLayout root;
    public final TextView instrumentName;
    public final TextView instrumentDescription;
    public final TextView alreadyInList;
    public final CheckBox checkboxInstrument;

    private SearchInstrumentItemBinding(LinearLayout root, TextView instrumentName, TextView instrumentDescription, TextView alreadyInList, CheckBox checkboxInstrument) {
        this.root = root;
        this.instrumentName = instrumentName;
        this.instrumentDescription = instrumentDescription;
        this.alreadyInList = alreadyInList;
        this.checkboxInstrument = checkboxInstrument;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SearchInstrumentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout parameters and
        // the returned view is the row itself rather than the parent; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.search_instrument_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchInstrumentItemBinding bind(View rootView) {
        // Each child is looked up by id under rootView. The first missing one stops binding with a
        // NullPointerException that names that id's resource, so a layout that drops or renames a
        // view fails here rather than later.
        TextView instrumentName = ViewBindings.findChildViewById(rootView, R.id.instrumentName);
        if (instrumentName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.instrumentName)));
        }
        TextView instrumentDescription = ViewBindings.findChildViewById(rootView, R.id.instrumentDescription);
        if (instrumentDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.instrumentDescription)));
        }
        TextView alreadyInList = ViewBindings.findChildViewById(rootView, R.id.alreadyInList);
        if (alreadyInList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.alreadyInList)));
        }
        CheckBox checkboxInstrument = ViewBindings.findChildViewById(rootView, R.id.checkboxInstrument);
        if (checkboxInstrument == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.checkboxInstrument)));
        }
        return new SearchInstrumentItemBinding((LinearLayout) rootView, instrumentName, instrumentDescription, alreadyInList, checkboxInstrument);
    }
}
