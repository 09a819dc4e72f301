/*
 * The key is a literal string, so renaming or moving the view model class leaves it unchanged and
 * out of step.
 */
package app.ui;

public abstract class NetPositionsViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of NetPositionsViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel";
    }
}
