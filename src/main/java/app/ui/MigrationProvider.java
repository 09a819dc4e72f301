/*
 * Singleton lookup that returns, for any user id, a new list of the same two data-store
 * migrations; the id is only null-checked and never shapes the result.
 */
package app.ui;

import androidx.datastore.core.DataMigration;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationProvider implements StringListLookup {
    public static final MigrationProvider INSTANCE = new MigrationProvider();

    @Override
    public List get(String str) {
        Intrinsics.checkNotNullParameter(str, "userId");
        return CollectionsKt.listOf(new DataMigration[]{DefaultsMigration.INSTANCE, TradingViewPlusButtonMigration.instance});
    }
}
