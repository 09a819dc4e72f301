/*
 * Builds a DataStore SharedPreferencesMigration that carries the auth token out of the old default
 * preferences. createMigrationPair opens those preferences and calls migrate with an editor
 * callback; createMigration uses the result of migrate as the set of keys to migrate and wraps the
 * same preferences object into the migration. During the update, extractAuthToken decrypts the
 * stored value, parses it as JSON and keeps the longest value in its DATA object, turning any
 * failure into null.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;

import java.util.Iterator;
import java.util.Set;

import kotlin.Pair;
import kotlin.sequences.SequencesKt;

import org.json.JSONObject;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenMigration {
    public static final PreferenceKeyFactory authDataKey;
    public static final int keyLimit = 8;
    public static final AuthTokenMigration INSTANCE = new AuthTokenMigration();

    static {
        authDataKey = PreferenceKeyFactory.Companion.of(".encrypted_auth_data", "auth.token");
    }

    public final SharedPreferencesMigration createMigration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Pair pair = createMigrationPair(context);
        SharedPreferences sharedPreferences = (SharedPreferences) pair.getFirst();
        Set keysToMigrate = (Set) pair.getSecond();
        // The supplier hands back the very preferences instance that createMigrationPair opened,
        // so the migration reads the same store the key set came from.
        return SharedPreferencesMigrationKt.SharedPreferencesMigration(() -> unwrapPreferences(sharedPreferences), keysToMigrate);
    }

    public final Pair createMigrationPair(Context context) {
        SharedPreferences old = EncryptedPrefsKt.defaultPreferences(context, 0);
        // The second element is whatever migrate returns; createMigration casts it to a Set of
        // keys.
        return TuplesKt.to(old, PreferenceExtensionsKt.migrate(old, editor -> migrateAuthToken((PreferencesEditor) editor)));
    }

    public static final Unit migrateAuthToken(PreferencesEditor $this$migrate) {
        Intrinsics.checkNotNullParameter($this$migrate, "$this$migrate");
        // The value stored under authDataKey is passed through extractAuthToken, so a null stored
        // value or any failure there ends up as null.
        PreferenceExtensionsKt.update($this$migrate, authDataKey, null, value -> extractAuthToken((String) value));
        return Unit.INSTANCE;
    }

    public static final String extractAuthToken(String encrypted) {
        try {
            if (encrypted != null) {
                JSONObject dataSection = new JSONObject(EncryptedPrefsKt.decryptAuthKey(encrypted)).getJSONObject("DATA");
                Iterator<String> keys = dataSection.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                // The token is the DATA field with the longest value; the first one wins on a tie.
                Iterator<String> candidates = SequencesKt.asSequence(keys).iterator();
                String key = null;
                if (candidates.hasNext()) {
                    key = candidates.next();
                    if (candidates.hasNext()) {
                        // Lengths come from toString, so non-string values are measured by their
                        // text; e.g. DATA {"a":"xy","b":"xyz"} keeps b, because 3 > 2.
                        int maxLength = dataSection.get(key).toString().length();
                        do {
                            String candidate = candidates.next();
                            int length = dataSection.get(candidate).toString().length();
                            if (maxLength < length) {
                                key = candidate;
                                maxLength = length;
                            }
                        } while (candidates.hasNext());
                    }
                }
                if (key != null) {
                    return dataSection.getString(key);
                }
                // An empty DATA object leaves key null; this exception is caught just below, so
                // the caller still gets null after a logged warning.
                throw new IllegalStateException("No fields in DATA section".toString());
            }
            return null;
        } catch (Throwable th) {
            Log.w("AuthTokenMigration", "Could not restore auth token", th);
            return null;
        }
    }

    /**
     * Returns its argument unchanged; createMigration uses it as the supplier of the preferences
     * to migrate.
     */
    public static final SharedPreferences unwrapPreferences(SharedPreferences sharedPreferences) {
        return sharedPreferences;
    }
}
