/*
 * Holds one constant: provide returns the same fully qualified class name string on every call and
 * takes no input.
 */
package app.ui;

public abstract class PositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of PositionDetailsViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel";
    }
}
