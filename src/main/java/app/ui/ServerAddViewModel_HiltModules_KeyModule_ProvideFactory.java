/*
 * Returns ServerAddViewModel's fully qualified class name as a constant; the key falls out of step
 * if that class is moved.
 */
package app.ui;

public abstract class ServerAddViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of ServerAddViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel";
    }
}
