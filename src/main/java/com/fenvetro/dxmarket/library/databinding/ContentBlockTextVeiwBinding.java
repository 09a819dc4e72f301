/*
 * Binds an already inflated text block root to its value and title text views. It looks up value
 * first and title second through find, so a missing value is the one reported when both are
 * absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/content_block_text_veiw.xml: a text block's value over its title.
 */
public final class ContentBlockTextVeiwBinding implements ViewBinding {
    public final View root;
    public final TextView value;
    public final TextView title;

    private ContentBlockTextVeiwBinding(View root, TextView value, TextView title) {
        this.root = root;
        this.value = value;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ContentBlockTextVeiwBinding bind(View rootView) {
        TextView value = find(rootView, R.id.value);
        TextView title = find(rootView, R.id.title);
        return new ContentBlockTextVeiwBinding(rootView, value, title);
    }

    /**
     * Throws NullPointerException naming the resource ID instead of returning null, so every field
     * of a built binding is non-null.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
