/*
 * Reads the required symbol from a navigation bundle and holds it without change; fromBundle is
 * the only way to build one.
 */
package app.ui;

import android.os.Bundle;

/** The quote details flow's argument: the symbol that TradingScreenDirections.openQuoteDetails puts in its bundle. */
public final class QuoteDetailsArgs {
    private final String symbol;

    private QuoteDetailsArgs(String symbol) {
        this.symbol = symbol;
    }

    public static QuoteDetailsArgs fromBundle(Bundle bundle) {
        // Set before any read, so that any parcelled values in the bundle unpack with this class's
        // loader.
        bundle.setClassLoader(QuoteDetailsArgs.class.getClassLoader());
        // A missing key and a null value both throw an IllegalArgumentException, each with its own
        // message, so the two cases can be told apart.
        if (!bundle.containsKey("symbol")) {
            throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
        }
        String symbol = bundle.getString("symbol");
        if (symbol == null) {
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
        }
        return new QuoteDetailsArgs(symbol);
    }

    public String getSymbol() {
        return symbol;
    }
}
