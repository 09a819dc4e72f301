package com.fenvetro.dxmarket.client.ui.autorized.studies.base;


import app.ui.PeriodItemBinding;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * The view holder for displaying an individual ranges study item in the RecyclerView.
 *
 * @param binding The `binding` object representing the layout of the ranges study item.
 */
public final class StudyViewHolder extends ConfirmationViewHolder<StudyViewHolder.StudyItem> {

    /**
     * The binding is kept so that bind can reach the text view directly.
     */
    public final PeriodItemBinding binding;

    /**
     * Constructor for [StudyViewHolder].
     *
     * @param binding The `binding` object representing the layout of the ranges study item.
     */
    public StudyViewHolder(@NotNull PeriodItemBinding binding) {
        // The holder's item view is the binding's root, so the binding and the view always come
        // from the same inflation.
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Represents a ranges study item displayed in the RecyclerView.
     *
     * @param selected Indicates whether the item is selected
     * @param range Information about the range
     */
    public static final class StudyItem extends ConfirmationViewHolder.ConfirmationItem {

        public final String range;

        /**
         * Constructor for [StudyItem].
         *
         * @param selected Indicates whether the item is selected
         * @param range Information about the range
         */
        public StudyItem(boolean selected, @NotNull String range) {
            super(selected);
            Intrinsics.checkNotNullParameter(range, "range");
            this.range = range;
        }

        /**
         * Returns the information about the range.
         *
         * @return The information about the range
         */
        @NotNull
        public final String getRange() {
            return range;
        }
    }

    /**
     * Binds a generic [ConfirmationViewHolder.ConfirmationItem] to the view holder.
     *
     * @param item The generic item to bind
     */
    public void bindItem(@NotNull ConfirmationViewHolder.ConfirmationItem item) {
        // This cast relies on the adapter holding only StudyItem values. Any other
        // ConfirmationItem throws ClassCastException here.
        bind((StudyViewHolder.StudyItem) item);
    }

    /**
     * Binds a [StudyItem] to the view holder.
     *
     * @param item The ranges study item to bind
     */
    @Override
    public void bind(@NotNull StudyViewHolder.StudyItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The base binding runs before the text is set, so the range text and selection below are
        // applied last.
        super.bind(item);
        this.binding.title.setText(item.getRange());
        // The selected flag goes into the text view's selected state, so state-dependent drawables
        // or colours show the chosen range.
        this.binding.title.setSelected(item.isSelected());
    }
}
