/*
 * Command type for the trading view feature. Initialize carries no data, is used through its
 * single INSTANCE, and equals any other Initialize, with a fixed hash and its name as its string
 * form.
 */
package com.fenvetro.aurora.mobile.common.feature.tradingview;

public interface TradingViewCommand {
    final class Initialize implements TradingViewCommand {
        public static final TradingViewCommand.Initialize INSTANCE = new TradingViewCommand.Initialize();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TradingViewCommand.Initialize)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1689565904;
        }

        @Override
        public String toString() {
            return "Initialize";
        }
    }
}
