/*
 * Builds WebViewViewModel from its feature flags and settings repository, passing both to the
 * constructor as given.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;

public abstract class WebViewViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static WebViewViewModel newInstance(FeatureFlags appConfigRepo, SettingsRepo settingsRepo) {
        return new WebViewViewModel(appConfigRepo, settingsRepo);
    }
}
