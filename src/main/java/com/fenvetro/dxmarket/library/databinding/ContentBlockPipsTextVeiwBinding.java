/*
 * Binds an already inflated price block root to its value and title views; there is no inflate
 * method, so callers pass a root they created. bind checks value before title, so when both are
 * absent the error names the value ID.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;

import android.widget.TextView;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/content_block_pips_text_veiw.xml: a price block's value over its title.
 */
public final class ContentBlockPipsTextVeiwBinding implements ViewBinding {
    public final View root;
    public final PipsTextView value;
    public final TextView title;

    private ContentBlockPipsTextVeiwBinding(View root, PipsTextView value, TextView title) {
        this.root = root;
        this.value = value;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The root is kept as a plain View with no cast, so any layout type is accepted as long as
     * both children exist.
     */
    public static ContentBlockPipsTextVeiwBinding bind(View rootView) {
        PipsTextView value = find(rootView, R.id.value);
        TextView title = find(rootView, R.id.title);
        return new ContentBlockPipsTextVeiwBinding(rootView, value, title);
    }

    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
