/*
 * The key is the view model's fully qualified class name, so moving or renaming the class changes
 * it.
 */
package app.ui;

public abstract class WebViewViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of WebViewViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel";
    }
}
