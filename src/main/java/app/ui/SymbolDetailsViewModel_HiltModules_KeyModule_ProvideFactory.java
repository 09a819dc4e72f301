/*
 * Returns one constant, the view model's fully qualified class name; nothing is computed or
 * stored.
 */
package app.ui;

public abstract class SymbolDetailsViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of SymbolDetailsViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel";
    }
}
