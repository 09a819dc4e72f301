/*
 * Base row holder for the confirmation sheet: it finds the selectable child view once, at
 * construction, and on every bind applies the item's selected flag to it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.R;
import app.ui.ViewSelector;

/**
 * View holder for a bottom dialog item
 */
public abstract class ConfirmationViewHolder<I extends ConfirmationViewHolder.ConfirmationItem> extends RecyclerView.ViewHolder {

    public abstract static class ConfirmationItem {
        public final boolean selected;

        public ConfirmationItem(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    @NonNull
    public final View selectableView;

    public ConfirmationViewHolder(@NonNull View itemView) {
        super(itemView);
        // The inflated row must contain watchlist_item_layout, or findViewById returns null and
        // bind passes null on.
        selectableView = itemView.findViewById(R.id.watchlist_item_layout);
    }

    @CallSuper
    public void bind(@NonNull I item) {
        ViewSelector.applySelected(selectableView, item.isSelected());
    }
}
