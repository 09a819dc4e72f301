/*
 * Builds the NavDirections of the trading screen graph: showIndication carries only its action id,
 * while openQuoteDetails rejects a null symbol and passes it under the key symbol.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** The trading screen graph's actions: the loading indication, or the quote details flow of a symbol. */
public abstract class TradingScreenDirections {

    public static NavDirections showIndication() {
        return new ActionOnlyNavDirections(R.id.showTradingScreenIndication);
    }

    public static NavDirections openQuoteDetails(String symbol) {
        if (symbol == null) {
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
        }
        // Built once per call to openQuoteDetails, so every getArguments call on the returned
        // directions gives back this same Bundle.
        Bundle arguments = new Bundle();
        arguments.putString("symbol", symbol);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.openQuoteDetails;
            }

            @Override
            public Bundle getArguments() {
                return arguments;
            }
        };
    }
}
