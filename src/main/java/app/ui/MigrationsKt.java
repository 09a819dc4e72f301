package app.ui;

import android.content.Context;

import androidx.datastore.migrations.SharedPreferencesMigration;

import java.util.List;

public abstract class MigrationsKt {
    public static final List defaultMigrations(Context context) {
        RuntimeChecks.checkParameter(context, "context");
        // Only the global preferences migration applies before a user is known.
        return ListBuilders.singletonList(GlobalPreferencesMigration.INSTANCE.create(context));
    }

    public static final List userMigrations(String username, Context context) {
        RuntimeChecks.checkParameter(username, "username");
        RuntimeChecks.checkParameter(context, "context");
        // Four migrations in a fixed order; the list order is the order handed to the store.
        return ListFactory.listOf(new SharedPreferencesMigration[]{UserPreferencesMigration.INSTANCE.create(username, context), UserStoreMigration.INSTANCE.create(username, context), AuthTokenMigration.INSTANCE.createMigration(context), DeviceStoreMigration.INSTANCE.create(context)});
    }
}
