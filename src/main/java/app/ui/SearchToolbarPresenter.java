/*
 * Backs a search toolbar item. The constructor inflates a SearchToolbarView, keeps its binding,
 * and wires the search field and clear button to a SearchQueryController. Text edits flow from the
 * field to onQueryChanged and toggle the clear button's visibility, and tapping clear calls clear
 * on the controller. setQuery pushes a query back into the field only when it differs from the
 * current text. The toolbar methods report an empty title, two drawable icons, and the binding
 * root as the custom view.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.ui.generic.toolbar.SearchToolbarView;
import com.fenvetro.dxmarket.library.databinding.ToolbarSearchBinding;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchToolbarPresenter
implements ToolbarItem {
    public final ImageButton clearButton;
    public final ToolbarSearchBinding binding;
    public final EditText searchField;

    public SearchToolbarPresenter(Context context, String hint, SearchQueryController searchQueryController) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(searchQueryController, "ex");
        // Only the binding is kept, not the view; getCustomView later returns the binding's root.
        this.binding = new SearchToolbarView(context, null, 0).getBinding();
        EditText editText = this.binding.searchField;
        editText.setHint((CharSequence)hint);
        editText.setOnFocusChangeListener(new ContextFocusListener(context));
        Intrinsics.checkNotNull(editText);
        // Only afterTextChanged does work, so the controller receives the whole text after every
        // edit, including text set through setQuery.
        editText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable) {
                // A null editable skips the query update and hides the clear button, since
                // visibility 8 is chosen whenever the text is null or blank.
                if (editable != null) {
                    searchQueryController.onQueryChanged(editable.toString());
                }
                // the clear button is shown only while the query has content
                SearchToolbarPresenter.this.getClearButton().setVisibility(!(editable == null || StringsKt.isBlank(editable)) ? 0 : 8);
            }

            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        Intrinsics.checkNotNullExpressionValue(editText, "also(...)");
        // The watcher reads clearButton through getClearButton, which is only assigned below, so
        // no text change may fire before construction finishes.
        this.searchField = editText;
        ImageButton imageButton = this.binding.clearButton;
        // The click handler does not edit the field itself; it only asks the controller to clear.
        imageButton.setOnClickListener(view -> SearchToolbarPresenter.onClearClicked(searchQueryController, view));
        Intrinsics.checkNotNullExpressionValue(imageButton, "also(...)");
        this.clearButton = imageButton;
    }

    public static final void onClearClicked(SearchQueryController searchQueryController, View view) {
        searchQueryController.clear();
    }

    public Drawable getEndIcon(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable2 = ContextCompat.getDrawable(context, (int)R.drawable.END_ICON);
        return drawable2;
    }

    @Override
    public Drawable getNavigationIcon(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable2 = ContextCompat.getDrawable(context, (int)R.drawable.START_ICON);
        return drawable2;
    }

    @Override
    public CharSequence getTitle() {
        // The title is empty because hasCustomView returns true and the toolbar shows the binding
        // root instead.
        return "";
    }

    @Override
    public boolean hasCustomView() {
        return true;
    }

    @Override
    public View getCustomView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinearLayout linearLayout = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    public boolean isDismissible() {
        return true;
    }

    public final ImageButton getClearButton() {
        return this.clearButton;
    }

    public final EditText getSearchField() {
        return this.searchField;
    }

    public boolean isCollapsible() {
        return true;
    }

    public final void setQuery(String lastQuery) {
        Intrinsics.checkNotNullParameter(lastQuery, "lastQuery");
        // Skipping equal text prevents a loop, because setText would fire afterTextChanged and
        // send the same query back to the controller. For example, if the field shows "eur" and
        // "eur" arrives, nothing happens; if "usd" arrives, the text is replaced and
        // onQueryChanged("usd") follows.
        if (!Intrinsics.areEqual(this.searchField.getText().toString(), lastQuery)) {
            this.searchField.setText((CharSequence)lastQuery);
        }
    }
}
