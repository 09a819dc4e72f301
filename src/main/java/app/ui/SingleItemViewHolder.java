/*
 * Adapts the single_item binding to DecimalRowHolder, which takes the root and five text views;
 * this holder keeps no state of its own.
 */
package app.ui;

/**
 * A financing row of the one-under-another layout.
 */
public final class SingleItemViewHolder extends DecimalRowHolder {

    public SingleItemViewHolder(SingleItemBinding binding) {
        // Passes the binding's views in the order the base holder expects: title, the short pair,
        // then the long pair.
        super(
                binding.getRoot(),
                binding.itemTitle,
                binding.valueShort,
                binding.minusShort,
                binding.valueLong,
                binding.minusLong);
    }
}
