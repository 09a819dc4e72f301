/*
 * Returns a fixed string naming PasscodeEnterViewModel's class, so it won't follow a rename or
 * move.
 */
package app.ui;

public abstract class PasscodeEnterViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of PasscodeEnterViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel";
    }
}
