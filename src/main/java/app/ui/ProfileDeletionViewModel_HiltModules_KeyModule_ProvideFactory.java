/*
 * Holds no state; provide returns the same string on every call, the view model's fully qualified
 * class name, so the key never changes.
 */
package app.ui;

public abstract class ProfileDeletionViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of ProfileDeletionViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel";
    }
}
