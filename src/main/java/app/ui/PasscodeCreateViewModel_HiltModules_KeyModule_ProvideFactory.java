/*
 * Returns a fixed string naming PasscodeCreateViewModel's class, so it won't follow a rename or
 * move.
 */
package app.ui;

public abstract class PasscodeCreateViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of PasscodeCreateViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel";
    }
}
