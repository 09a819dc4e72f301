/*
 * Static Hilt factory that returns the fully qualified class name keying the debug view model in
 * the map of view models.
 */
package app.ui;

public abstract class DebugViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of DebugViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel";
    }
}
