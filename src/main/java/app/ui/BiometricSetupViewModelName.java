/*
 * Supplies a fully qualified ViewModel class name as a constant string.
 */
package app.ui;

public abstract class BiometricSetupViewModelName {
    public static String getClassName() {
        return "com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel";
    }
}
