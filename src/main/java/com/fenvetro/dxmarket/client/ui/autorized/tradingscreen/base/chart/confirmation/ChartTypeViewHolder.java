/*
 * Row view holder for the chart type list, plus its item model. ChartTypeItem carries an icon
 * drawable id, a label string id and a selected flag; its three nested subclasses each fix one
 * icon and label pair and are built by buildTypes in the presenter. bind sets the icon and label
 * and marks both views selected or not, and each subclass compares and hashes on the selected flag
 * alone.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import org.jetbrains.annotations.NotNull;

import app.ui.IconTextBinding;
import app.ui.R;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;

public final class ChartTypeViewHolder extends ConfirmationViewHolder<ChartTypeViewHolder.ChartTypeItem> {

    public final IconTextBinding binding;

    public ChartTypeViewHolder(@NotNull IconTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NotNull ChartTypeItem item) {
        super.bind(item);
        binding.firstIcon.setImageResource(item.getIcon());
        binding.firstIcon.setSelected(item.isSelected());
        // Both the icon and the title get the selected state, so state-dependent styling applies
        // to both; setting false explicitly clears a selection left on a reused row.
        binding.title.setSelected(item.isSelected());
        binding.title.setText(item.getLabel());
    }

    /**
     * Base model for a type row; iconRes and labelRes are resource ids set by the subclass
     * constructor and read through getIcon and getLabel.
     */
    public static abstract class ChartTypeItem extends ConfirmationViewHolder.ConfirmationItem {

        public final  int iconRes;

        public final  int labelRes;

        public ChartTypeItem(boolean isSelected, int iconRes, int labelRes) {
            super(isSelected);
            this.iconRes = iconRes;
            this.labelRes = labelRes;
        }

        public final int getIcon() {
            return iconRes;
        }

        public final int getLabel() {
            return labelRes;
        }

        /**
         * Line choice using R.drawable.chartLine and R.string.chartTypeLine; equal to another
         * LineItem only when the selected flags match.
         */
        public static final class LineItem extends ChartTypeItem {

            public final  boolean selected;

            public LineItem(boolean selected) {
                super(selected, R.drawable.chartLine, R.string.chartTypeLine);
                this.selected = selected;
            }

            @Override
            public boolean isSelected() {
                return selected;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LineItem)) {
                    return false;
                }
                LineItem other = (LineItem) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                // Boolean.hashCode yields 1231 or 1237, the same values the other subclasses use,
                // so equals is what keeps them apart.
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Line(selected=" + selected + ")";
            }
        }

        /**
         * Bar choice, first in the presenter's list and the first case checked in selectItem.
         */
        public static final class BarItem extends ChartTypeItem {

            public final  boolean selected;

            public BarItem(boolean selected) {
                super(selected, R.drawable.chartBar, R.string.chartTypeBar);
                this.selected = selected;
            }

            @Override
            public boolean isSelected() {
                return selected;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof BarItem)) {
                    return false;
                }
                BarItem other = (BarItem) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Bar(selected=" + selected + ")";
            }
        }

        /**
         * Candle choice, second in the list but the fallback case in selectItem, reached after the
         * Bar and Line checks fail.
         */
        public static final class CandleItem extends ChartTypeItem {

            public final  boolean selected;

            public CandleItem(boolean selected) {
                super(selected, R.drawable.chartCandle, R.string.chartTypeCandle);
                this.selected = selected;
            }

            @Override
            public boolean isSelected() {
                return selected;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CandleItem)) {
                    return false;
                }
                CandleItem other = (CandleItem) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                // Prints the type name and flag, for example Candle(selected=false).
                return "Candle(selected=" + selected + ")";
            }
        }
    }
}
