package app.ui;

/**
 * Fully qualified class name of the cash balances view model.
 */
public abstract class CashBalancesViewModelNames {

    public static String getViewModelClassName() {
        // Must match the view model's full class name; it has to change if that class moves or is
        // renamed.
        return "com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel";
    }
}
