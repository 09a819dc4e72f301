/*
 * Resolves a details card row's title text and price value from an inflated card_item root.
 * inflate creates that root, and bind looks both views up through the shared find helper, which
 * throws on the first absent ID.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.widget.TextView;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/card_item.xml: one title and value of a details card.
 */
public final class CardItemBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final PipsTextView value;

    private CardItemBinding(View root, TextView title, PipsTextView value) {
        this.root = root;
        this.title = title;
        this.value = value;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false lets a non-null parent supply layout params without adding the view twice.
        // addView below is the only attach, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemBinding bind(View rootView) {
        TextView title = find(rootView, R.id.title);
        PipsTextView value = find(rootView, R.id.value);
        return new CardItemBinding(rootView, title, value);
    }

    /**
     * The view is returned as the type the caller expects. A view of another class under this ID
     * fails with ClassCastException at the caller's assignment, not here.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
