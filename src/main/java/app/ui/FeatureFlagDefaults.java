/*
 * Holds the resource IDs of the boolean defaults behind the feature flags. The values themselves
 * come from resources at run time, for example through Resources.getBoolean(envSelectorEnabled).
 */
package app.ui;

/**
 * The resource defaults of FeatureFlags (res/values/bools_login.xml).
 */
public final class FeatureFlagDefaults {
    /**
     * Each field is an R.bool ID rather than a boolean, so it must be resolved before use as a
     * flag.
     */
    public static final int debugLoginWebviewEnabled = R.bool.debug_login_webview_enabled;
    public static final int debugHomeEnabled = R.bool.debug_screen_home_enabled;
    public static final int envSelectorEnabled = R.bool.env_selector_enabled;
    public static final int instrumentInfoEnabled = R.bool.instrument_info_enabled;
    public static final int signupEnabled = R.bool.signup_screen_enabled;
    public static final int simplifiedLoginEnabled = R.bool.simplified_login_enabled;
    public static final int staticFlag = R.bool.static_flag;
    public static final int tradingViewChartsEnabled = R.bool.trading_view_charts_enabled;
    public static final int webviewHostFilteringEnabled = R.bool.webview_host_filtering_enabled;

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private FeatureFlagDefaults() {
    }
}
