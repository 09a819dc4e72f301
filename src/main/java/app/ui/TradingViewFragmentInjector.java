/*
 * Helpers that set the feature flags and the settings repository fields on a TradingViewFragment.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.tradingview.TradingViewFragment;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;

public abstract class TradingViewFragmentInjector {
    public static void setTradingViewHelper(TradingViewFragment tradingViewFragment, FeatureFlags featureFlags) {
        // Assigns the field directly; nothing checks for null or for a value already set.
        tradingViewFragment.appConfig = featureFlags;
    }

    public static void setSettingsRepo(TradingViewFragment tradingViewFragment, SettingsRepo settingsRepo) {
        tradingViewFragment.settingsRepo = settingsRepo;
    }
}
