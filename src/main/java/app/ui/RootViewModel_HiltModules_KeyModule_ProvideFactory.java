/*
 * Returns the same fixed string on every call: the fully qualified class name that serves as
 * RootViewModel's key.
 */
package app.ui;

public abstract class RootViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of RootViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.root.RootViewModel";
    }
}
