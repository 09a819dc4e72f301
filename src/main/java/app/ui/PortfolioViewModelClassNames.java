/*
 * Returns one fixed, fully qualified class name as a string.
 */
package app.ui;

public abstract class PortfolioViewModelClassNames {
    public static final String getClassName() {
        return "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel";
    }
}
