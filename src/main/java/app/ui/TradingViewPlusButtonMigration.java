/*
 * One-time DataStore Preferences migration that turns on the chart's add-plus-button setting.
 * shouldMigrate allows it only while the migration.tradingview_plus_button flag is not true.
 * migrate sets the setting and raises that flag in the same edit, so later runs skip it. cleanUp
 * has nothing to undo and returns Unit.
 */
package app.ui;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TradingViewPlusButtonMigration implements DataMigration {
    public static final TradingViewPlusButtonMigration instance = new TradingViewPlusButtonMigration();

    @Override
    public Object cleanUp(Continuation continuationCallback) {
        return Unit.INSTANCE;
    }

    public Object migrateTradingViewPlusButton(Preferences preferences, Continuation continuation) {
        MutablePreferences mutablePreferences = preferences.toMutablePreferences();
        // The setting is stored under a string key as the text true, not as a boolean.
        mutablePreferences.set(PreferencesKeys.stringKey("chart.settings.add_plus_button"), "true");
        mutablePreferences.set(PreferencesKeys.booleanKey("migration.tradingview_plus_button"), kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true));
        // DataStore persists the preferences that migrate returns, which here are the edited
        // mutable copy.
        return mutablePreferences;
    }

    public Object shouldMigrateTradingViewPlusButton(Preferences preferences, Continuation continuation) {
        // An absent flag reads as null, which is not equal to true, so a fresh store migrates. A
        // stored false migrates as well.
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(!Intrinsics.areEqual(preferences.get(PreferencesKeys.booleanKey("migration.tradingview_plus_button")), kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true)));
    }

    @Override
    public Object migrate(Object current, Continuation continuationCallback) {
        return migrateTradingViewPlusButton((Preferences) current, continuationCallback);
    }

    @Override
    public Object shouldMigrate(Object current, Continuation continuationCallback) {
        return shouldMigrateTradingViewPlusButton((Preferences) current, continuationCallback);
    }
}
