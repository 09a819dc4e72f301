/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.ui;

public abstract class ViewModelNames {
    public static String getClassName() {
        return "com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel";
    }
}
