// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument;

import java.util.Objects;

/**
 * A financing row of an instrument: its label (null for the standard one), its values for short and long positions
 * (decimal strings), and whether they are interest rates.
 */
public class FinancingTO {
    private String label;
    private String shortValue;
    private String longValue;
    private boolean interestRates;

    public FinancingTO() {
    }

    public FinancingTO(String label, String shortValue, String longValue, boolean interestRates) {
        this.label = label;
        this.shortValue = shortValue;
        this.longValue = longValue;
        this.interestRates = interestRates;
    }

    public String getLabel() {
        return label;
    }

    public String getShortValue() {
        return shortValue;
    }

    public String getLongValue() {
        return longValue;
    }

    public boolean isInterestRates() {
        return interestRates;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FinancingTO)) return false;
        FinancingTO that = (FinancingTO) o;
        return interestRates == that.interestRates && Objects.equals(label, that.label)
                && Objects.equals(shortValue, that.shortValue) && Objects.equals(longValue, that.longValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, shortValue, longValue, interestRates);
    }
}
