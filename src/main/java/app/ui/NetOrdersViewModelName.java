/*
 * Returns the fully qualified name of the net orders view model class.
 */
package app.ui;

public abstract class NetOrdersViewModelName {
    public static String getViewModelClassName() {
        return "com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel";
    }
}
