/*
 * The literal equals ModifyCashOrderViewModel's fully qualified class name, which must be kept in
 * step if that class moves or is renamed.
 */
package app.ui;

public abstract class ModifyCashOrderViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of ModifyCashOrderViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel";
    }
}
