/*
 * Builds DataStore migration lists. defaultMigrations gives one global-preferences migration for
 * the app-wide store. userMigrations gives four migrations for one user's store.
 */
package app.ui;

import android.content.Context;

import androidx.datastore.migrations.SharedPreferencesMigration;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MigrationsKt {
    public static final List defaultMigrations(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CollectionsKt.listOf(GlobalPreferencesMigration.INSTANCE.create(context));
    }

    public static final List userMigrations(String username, Context context) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(context, "context");
        // The list keeps this fixed order: user preferences, user store, auth token, device store.
        // Only the first two use username; the last two depend on context alone.
        return CollectionsKt.listOf(new SharedPreferencesMigration[]{UserPreferencesMigration.INSTANCE.create(username, context), UserStoreMigration.INSTANCE.create(username, context), AuthTokenMigration.INSTANCE.createMigration(context), DeviceStoreMigration.INSTANCE.create(context)});
    }
}
