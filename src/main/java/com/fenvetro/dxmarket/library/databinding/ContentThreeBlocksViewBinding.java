/*
 * Binds the three-block container to its child block views: the first and third are text blocks
 * and the middle one is the price block. bind looks them up in the order first, second, third and
 * stops at the first absent one, so the NullPointerException names that ID.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.View;

import com.fenvetro.dxmarket.client.ui.common.multiBlock.ContentBlockPipsTextView;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.ContentBlockTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * View binding of res/layout/content_three_blocks_view.xml: the three blocks of a DynamicContentBlocksView.
 */
public final class ContentThreeBlocksViewBinding implements ViewBinding {
    public final View root;
    public final ContentBlockTextView first;
    public final ContentBlockPipsTextView second;
    public final ContentBlockTextView third;

    private ContentThreeBlocksViewBinding(View root, ContentBlockTextView first, ContentBlockPipsTextView second, ContentBlockTextView third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ContentThreeBlocksViewBinding bind(View rootView) {
        ContentBlockTextView first = find(rootView, R.id.first);
        // The middle block is assigned as ContentBlockPipsTextView, so a view under R.id.second
        // that is not one fails here with ClassCastException rather than NullPointerException.
        ContentBlockPipsTextView second = find(rootView, R.id.second);
        ContentBlockTextView third = find(rootView, R.id.third);
        return new ContentThreeBlocksViewBinding(rootView, first, second, third);
    }

    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
