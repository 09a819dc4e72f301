/*
 * Supplies the web-login view model's fully qualified class name as a plain string.
 */
package app.ui;

public abstract class WebLoginClassNames {
    public static String className() {
        return "com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel";
    }
}
