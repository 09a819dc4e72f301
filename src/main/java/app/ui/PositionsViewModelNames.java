/*
 * Returns a fixed fully qualified view model class name as a string.
 */
package app.ui;

public abstract class PositionsViewModelNames {
    public static String getViewModelClassName() {
        return "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel";
    }
}
