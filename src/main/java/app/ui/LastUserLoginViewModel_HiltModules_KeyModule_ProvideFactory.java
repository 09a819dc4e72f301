/*
 * Gives the view model's key as its fully qualified class name written out as a string constant.
 */
package app.ui;

public abstract class LastUserLoginViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of LastUserLoginViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel";
    }
}
