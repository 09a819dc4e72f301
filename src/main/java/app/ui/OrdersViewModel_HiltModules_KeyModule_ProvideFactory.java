/*
 * Returns a fixed string naming OrdersViewModel's class, so it won't follow a rename or move of
 * that class.
 */
package app.ui;

public abstract class OrdersViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of OrdersViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel";
    }
}
