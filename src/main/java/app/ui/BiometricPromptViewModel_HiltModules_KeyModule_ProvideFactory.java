/*
 * Supplies a constant string that must equal the view model's fully qualified class name for the
 * factory's lookup to match.
 */
package app.ui;

public abstract class BiometricPromptViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of BiometricPromptViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPromptViewModel";
    }
}
