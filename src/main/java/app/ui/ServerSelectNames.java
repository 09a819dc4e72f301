/*
 * Supplies the fully qualified server-select view model class name as a constant string.
 */
package app.ui;

public abstract class ServerSelectNames {
    public static String viewModelClassName() {
        return "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel";
    }
}
