/*
 * Binds a text item of the confirmation sheet to a watchlist-item layout. The base bind applies
 * the selected look to the selectable view, then the title gets the item's text and its selected
 * flag.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import androidx.annotation.NonNull;

import app.ui.WatchlistItemBinding;

/**
 * View holder of bottom sheet confirmation dialog
 */
public final class ConfirmationItemViewHolder extends ConfirmationViewHolder {

    public final WatchlistItemBinding binding;

    public ConfirmationItemViewHolder(@NonNull WatchlistItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    @Override
    public void bind(@NonNull ConfirmationItem item) {
        // Only a ConfirmationTextItem can be bound here; any other subtype fails the cast with
        // ClassCastException.
        bindTextItem((ConfirmationTextItem) item);
    }

    public void bindTextItem(@NonNull ConfirmationTextItem item) {
        super.bind(item);
        binding.title.setText(item.getText());
        binding.title.setSelected(item.isSelected());
    }

    public static class ConfirmationTextItem extends ConfirmationItem {
        @NonNull
        public final CharSequence text;

        public ConfirmationTextItem(@NonNull CharSequence value, boolean selected) {
            super(selected);
            text = value;
        }

        @NonNull
        public final CharSequence getText() {
            return text;
        }
    }
}
