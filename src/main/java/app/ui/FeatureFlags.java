/*
 * Holds the app's boolean feature and debug flags. Each flag except debugFlag is a Value bound to
 * the DataStore under a fixed string key. Its default comes from a boolean resource read once in
 * the constructor. debugFlag is built with no DataStore or key. Two more answers, a static
 * resource flag and a tablet check, come back as one-value flows computed from the Context on each
 * call. The getters hand out the same Value instances to every caller.
 */
package app.ui;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.fenvetro.easyprefs.InMemoryValueKt;
import com.fenvetro.easyprefs.Value;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlags {
    /**
     * Kept so that staticFlagFlow and isTablet can read resources and configuration when they are
     * called, not only at construction.
     */
    public final Context context;
    public final Value<Boolean> debugFlag;
    public final Value<Boolean> debugHomeEnabled;
    public final Value<Boolean> envSelectorEnabled;
    public final Value<Boolean> hostFilteringEnabled;
    public final Value<Boolean> instrumentInfoEnabled;
    public final DataStore prefs;
    public final Value<Boolean> signupEnabled;
    public final Value<Boolean> simplifiedLoginEnabled;
    public final Value<Boolean> chartsEnabled;
    public final Value<Boolean> webviewLoginEnabled;

    /**
     * Both arguments are null-checked before any flag is built, so a partly built instance never
     * exists.
     */
    public FeatureFlags(DataStore dataStore, Context context) {
        Intrinsics.checkNotNullParameter(dataStore, "prefs");
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.prefs = dataStore;
        this.context = context;
        // Starts at FALSE, and unlike every other flag it is given neither the DataStore nor a
        // key.
        this.debugFlag = InMemoryValueKt.inMemoryValueWithDefault(Boolean.FALSE);
        // Each resource default is read once and passed as a plain boolean, so it is fixed for the
        // life of this object. Keys do not always follow field names: chartsEnabled uses
        // "trading.view.charts.enabled", and hostFilteringEnabled uses
        // "webview.host.filtering.enabled". Changing a key string makes the flag look up a
        // different entry.
        this.webviewLoginEnabled = com.fenvetro.easyprefs.DataStoreValues.booleanValue(dataStore, "debug.login.webview.enabled", context.getResources().getBoolean(FeatureFlagDefaults.debugLoginWebviewEnabled));
        this.debugHomeEnabled = com.fenvetro.easyprefs.DataStoreValues.booleanValue(dataStore, "debug.screen.home.enabled", context.getResources().getBoolean(FeatureFlagDefaults.debugHomeEnabled));
        this.instrumentInfoEnabled = com.fenvetro.easyprefs.DataStoreValues.booleanValue(dataStore, "instrument.info.enabled", context.getResources().getBoolean(FeatureFlagDefaults.instrumentInfoEnabled));
        this.signupEnabled = com.fenvetro.easyprefs.DataStoreValues.booleanValue(dataStore, "signup.screen.enabled", context.getResources().getBoolean(FeatureFlagDefaults.signupEnabled));
        this.hostFilteringEnabled = com.fenvetro.easyprefs.DataStoreValues.booleanValue(dataStore, "webview.host.filtering.enabled", context.getResources().getBoolean(FeatureFlagDefaults.webviewHostFilteringEnabled));
        this.envSelectorEnabled = com.fenvetro.easyprefs.DataStoreValues.booleanValue(dataStore, "env.selector.enabled", context.getResources().getBoolean(FeatureFlagDefaults.envSelectorEnabled));
        this.simplifiedLoginEnabled = com.fenvetro.easyprefs.DataStoreValues.booleanValue(dataStore, "simplified.login.enabled", context.getResources().getBoolean(FeatureFlagDefaults.simplifiedLoginEnabled));
        this.chartsEnabled = com.fenvetro.easyprefs.DataStoreValues.booleanValue(dataStore, "trading.view.charts.enabled", context.getResources().getBoolean(FeatureFlagDefaults.tradingViewChartsEnabled));
    }

    // Not stored in preferences; only the resource default is exposed.
    public final kotlinx.coroutines.flow.Flow<Boolean> staticFlagFlow() {
        // The resource is read when this method runs, not when the flow is collected. flowOf then
        // emits that one value and completes.
        return kotlinx.coroutines.flow.FlowKt.flowOf(this.context.getResources().getBoolean(FeatureFlagDefaults.staticFlag));
    }

    // A tablet: its smallest width is at least 600dp.
    public final kotlinx.coroutines.flow.Flow<Boolean> isTablet() {
        // Examples: smallestScreenWidthDp 600 gives true, 599 gives false, and 360 gives false.
        // The width is sampled once per call, so a later configuration change needs a new call.
        return kotlinx.coroutines.flow.FlowKt.flowOf(this.context.getResources().getConfiguration().smallestScreenWidthDp >= 600);
    }

    /**
     * Like every getter below, this returns the instance built in the constructor, so all callers
     * share one Value per flag.
     */
    public final Value<Boolean> getChartsEnabled() {
        return this.chartsEnabled;
    }

    public final Value<Boolean> getDebugFlag() {
        return this.debugFlag;
    }

    public final Value<Boolean> getDebugHomeEnabled() {
        return this.debugHomeEnabled;
    }

    public final Value<Boolean> getEnvSelectorEnabled() {
        return this.envSelectorEnabled;
    }

    public final Value<Boolean> getHostFilteringEnabled() {
        return this.hostFilteringEnabled;
    }

    public final Value<Boolean> getInstrumentInfoEnabled() {
        return this.instrumentInfoEnabled;
    }

    public final Value<Boolean> getSignupEnabled() {
        return this.signupEnabled;
    }

    public final Value<Boolean> getSimplifiedLoginEnabled() {
        return this.simplifiedLoginEnabled;
    }

    public final Value<Boolean> getWebviewLoginEnabled() {
        return this.webviewLoginEnabled;
    }
}
