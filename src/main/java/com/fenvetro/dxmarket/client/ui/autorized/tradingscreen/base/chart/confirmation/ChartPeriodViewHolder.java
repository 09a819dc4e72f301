/*
 * Row view holder for the chart period list, plus the item model it displays. PeriodItem carries a
 * string resource label and a selected flag; each of its nine nested subclasses fixes one label,
 * and buildPeriods in the presenter creates one of each. bind writes the label and selected state
 * to the title view after the base class has handled the item. Each subclass compares and hashes
 * on the selected flag alone, which is enough because the subclass already fixes the label.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import org.jetbrains.annotations.NotNull;

import app.ui.PeriodItemBinding;
import app.ui.R;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;

public final class ChartPeriodViewHolder extends ConfirmationViewHolder<ChartPeriodViewHolder.PeriodItem> {

    /**
     * Kept to reach the title view on each bind; the root view was handed to the base class in the
     * constructor.
     */
    public final PeriodItemBinding binding;

    public ChartPeriodViewHolder(@NotNull PeriodItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NotNull PeriodItem item) {
        super.bind(item);
        binding.title.setText(item.getLabel());
        // The selected state on the title drives any selected-state styling of the row, and
        // setting false explicitly clears a selection left on a reused row.
        binding.title.setSelected(item.isSelected());
    }

    /**
     * Base model for a period row: label is a string resource id fixed by the subclass, and the
     * selected flag is passed up to ConfirmationItem while each subclass also keeps its own copy.
     */
    public static abstract class PeriodItem extends ConfirmationViewHolder.ConfirmationItem {

        public final  int label;

        public PeriodItem(boolean isSelected, int label) {
            super(isSelected);
            this.label = label;
        }

        public final int getLabel() {
            return label;
        }

        /**
         * Minute1 item; it and its eight siblings below differ only in label resource, class and
         * toString text.
         */
        public static final class Minute1Item extends PeriodItem {

            /**
             * Copy of the flag passed to the super constructor; isSelected, equals and hashCode
             * all read this field.
             */
            public final boolean selected;

            public Minute1Item(boolean selected) {
                // R.string.periodMinute1 is passed as the label, so getLabel returns that id for
                // every Minute1Item.
                super(selected, R.string.periodMinute1);
                this.selected = selected;
            }

            @Override
            public boolean isSelected() {
                return selected;
            }

            /**
             * Two Minute1Item values are equal when their selected flags match, so a selected and
             * an unselected one differ, and an item never equals another subclass even with the
             * same flag.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Minute1Item)) {
                    return false;
                }
                Minute1Item other = (Minute1Item) o;
                return selected == other.selected;
            }

            /**
             * Boolean.hashCode gives 1231 for true and 1237 for false, so items of different
             * subclasses with the same flag share a hash while equals still tells them apart.
             */
            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            /**
             * Debug text naming the period and flag, for example Minute1(selected=true).
             */
            @Override
            public String toString() {
                return "Minute1(selected=" + selected + ")";
            }
        }

        /**
         * Minute5Item, built with the periodMinute5 label; equality and hashing follow the same
         * selected-only rule as Minute1Item.
         */
        public static final class Minute5Item extends PeriodItem {

            public final boolean selected;

            public Minute5Item(boolean selected) {
                super(selected, R.string.periodMinute5);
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
                // The instanceof check also rejects null, so equals(null) returns false.
                if (!(o instanceof Minute5Item)) {
                    return false;
                }
                Minute5Item other = (Minute5Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Minute5(selected=" + selected + ")";
            }
        }

        /**
         * Minute15Item follows the same pattern; the presenter places it third in the list and
         * maps it back to ChartPeriod.Minute15.
         */
        public static final class Minute15Item extends PeriodItem {

            public final boolean selected;

            public Minute15Item(boolean selected) {
                super(selected, R.string.periodMinute15);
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
                if (!(o instanceof Minute15Item)) {
                    return false;
                }
                Minute15Item other = (Minute15Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Minute15(selected=" + selected + ")";
            }
        }

        /**
         * Minute30Item, fourth in the presenter's list, labelled periodMinute30.
         */
        public static final class Minute30Item extends PeriodItem {

            public final boolean selected;

            public Minute30Item(boolean selected) {
                super(selected, R.string.periodMinute30);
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
                if (!(o instanceof Minute30Item)) {
                    return false;
                }
                Minute30Item other = (Minute30Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Minute30(selected=" + selected + ")";
            }
        }

        /**
         * Hour1Item, fifth in the list; selectItem maps it to ChartPeriod.Hour1.
         */
        public static final class Hour1Item extends PeriodItem {

            public final boolean selected;

            public Hour1Item(boolean selected) {
                super(selected, R.string.periodHour1);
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
                if (!(o instanceof Hour1Item)) {
                    return false;
                }
                Hour1Item other = (Hour1Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Hour1(selected=" + selected + ")";
            }
        }

        /**
         * Hour4Item, sixth in the list and labelled periodHour4.
         */
        public static final class Hour4Item extends PeriodItem {

            public final boolean selected;

            public Hour4Item(boolean selected) {
                super(selected, R.string.periodHour4);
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
                if (!(o instanceof Hour4Item)) {
                    return false;
                }
                Hour4Item other = (Hour4Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Hour4(selected=" + selected + ")";
            }
        }

        /**
         * Day1Item, seventh in the list, labelled periodDay1.
         */
        public static final class Day1Item extends PeriodItem {

            public final boolean selected;

            public Day1Item(boolean selected) {
                super(selected, R.string.periodDay1);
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
                if (!(o instanceof Day1Item)) {
                    return false;
                }
                Day1Item other = (Day1Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Day1(selected=" + selected + ")";
            }
        }

        /**
         * Week1Item, eighth in the list, mapped back to ChartPeriod.Week1.
         */
        public static final class Week1Item extends PeriodItem {

            public final boolean selected;

            public Week1Item(boolean selected) {
                super(selected, R.string.periodWeek1);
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
                if (!(o instanceof Week1Item)) {
                    return false;
                }
                Week1Item other = (Week1Item) o;
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                return "Week1(selected=" + selected + ")";
            }
        }

        /**
         * Month1Item, last in the list; selectItem reaches it only after every other instanceof
         * check fails, and throws if the item is not one either.
         */
        public static final class Month1Item extends PeriodItem {

            public final boolean selected;

            public Month1Item(boolean selected) {
                super(selected, R.string.periodMonth1);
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
                if (!(o instanceof Month1Item)) {
                    return false;
                }
                Month1Item other = (Month1Item) o;
                // As in the other subclasses, only the flag is compared.
                return selected == other.selected;
            }

            @Override
            public int hashCode() {
                return Boolean.hashCode(selected);
            }

            @Override
            public String toString() {
                // Prints only the period name and flag, not the label resource id.
                return "Month1(selected=" + selected + ")";
            }
        }
    }
}
