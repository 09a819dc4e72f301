/*
 * Returns a view model's fully qualified class name as a constant string key, so renaming or
 * moving that class needs this string changed too.
 */
package app.ui;

public abstract class CreateCashOrderViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of CreateCashOrderViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel";
    }
}
