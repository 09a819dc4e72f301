/*
 * Asks the module for LegacyPreferences; a null result would raise a NullPointerException through
 * Dagger's provides check.
 */
package app.ui;

import android.content.Context;

import dagger.internal.Preconditions;

public abstract class LegacyPreferencesModule_ProvideLegacyPreferencesFactory {
    public static LegacyPreferences provideLegacyPreferences(LegacyPreferencesModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideLegacyPreferences(context));
    }
}
