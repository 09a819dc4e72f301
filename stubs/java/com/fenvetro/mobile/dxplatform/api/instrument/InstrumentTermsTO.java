// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

/**
 * An instrument's trading terms: its category, its contract amount (text), its trade sizes (decimal strings: minimum,
 * upper end of the usual range, maximum), whether it trades in a single tier, and its margin tiers.
 */
public class InstrumentTermsTO {
    private String category;
    private String amount;
    private String minimum;
    private String upper;
    private String maximum;
    private boolean singleTier;
    private ListTO<MarginTierTO> marginTiers;

    public InstrumentTermsTO() {
    }

    public InstrumentTermsTO(String category, String amount, String minimum, String upper, String maximum,
            boolean singleTier, ListTO<MarginTierTO> marginTiers) {
        this.category = category;
        this.amount = amount;
        this.minimum = minimum;
        this.upper = upper;
        this.maximum = maximum;
        this.singleTier = singleTier;
        this.marginTiers = marginTiers;
    }

    public String getCategory() {
        return category;
    }

    public String getAmount() {
        return amount;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getUpper() {
        return upper;
    }

    public String getMaximum() {
        return maximum;
    }

    public boolean isSingleTier() {
        return singleTier;
    }

    public ListTO<MarginTierTO> getMarginTiers() {
        return marginTiers;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InstrumentTermsTO)) return false;
        InstrumentTermsTO that = (InstrumentTermsTO) o;
        return singleTier == that.singleTier && Objects.equals(category, that.category) && Objects.equals(amount, that.amount)
                && Objects.equals(minimum, that.minimum) && Objects.equals(upper, that.upper)
                && Objects.equals(maximum, that.maximum) && Objects.equals(marginTiers, that.marginTiers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, amount, minimum, upper, maximum, singleTier, marginTiers);
    }
}
