/*
 * Supplies the fully qualified HistoryViewModel class name as the string key under which its
 * factory is registered.
 */
package app.ui;

public abstract class HistoryViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of HistoryViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel";
    }
}
