/*
 * Converts a CashBalanceSource into a CashBalance whose concrete class depends on the cash type. A
 * CASH type produces a CashOnlyBalance built from thirteen source fields. Every other type
 * produces a MarginCashBalance with the same thirteen values plus the source's extra entries. The
 * rest of the code can then hold one CashBalance type and tell the variants apart by class.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType;

public abstract class CashMappersKt {

    public static final CashBalance toCashData(CashBalanceSource $this$toCashData, CashType cashType) {
        // If cashType is null, switching on it throws NullPointerException before either branch
        // runs.
        switch (cashType) {
            case CASH:
                return new CashOnlyBalance(
                        $this$toCashData.getAccountCode(),
                        $this$toCashData.getCurrency(),
                        $this$toCashData.getTitle(),
                        $this$toCashData.getSubtitle(),
                        $this$toCashData.getDescription(),
                        $this$toCashData.getBalance(),
                        $this$toCashData.getAvailable(),
                        $this$toCashData.getEquity(),
                        $this$toCashData.getMargin(),
                        $this$toCashData.getProfitLoss(),
                        $this$toCashData.getEntries(),
                        $this$toCashData.getDetails(),
                        $this$toCashData.isDefault()
                );
            // This branch catches every constant other than CASH, so a new CashType value is
            // treated as a margin balance without any change here.
            default:
                return new MarginCashBalance(
                        $this$toCashData.getAccountCode(),
                        $this$toCashData.getCurrency(),
                        $this$toCashData.getTitle(),
                        $this$toCashData.getSubtitle(),
                        $this$toCashData.getDescription(),
                        $this$toCashData.getBalance(),
                        $this$toCashData.getAvailable(),
                        $this$toCashData.getEquity(),
                        $this$toCashData.getMargin(),
                        $this$toCashData.getProfitLoss(),
                        $this$toCashData.getEntries(),
                        $this$toCashData.getDetails(),
                        $this$toCashData.isDefault(),
                        $this$toCashData.getExtraEntries()
                );
        }
    }
}
