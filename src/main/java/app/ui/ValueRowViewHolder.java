package app.ui;

/**
 * A normal view holder that uses the generated binding.
 */
public final class ValueRowViewHolder extends DecimalRowHolder {

    public ValueRowViewHolder(FinancingItemBinding binding) {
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
