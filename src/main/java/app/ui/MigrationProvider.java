package app.ui;

import androidx.datastore.core.DataMigration;

import java.util.List;

public final class MigrationProvider implements StringListLookup {
    public static final MigrationProvider INSTANCE = new MigrationProvider();

    @Override
    public List get(String str) {
        Intrinsics.checkNotNullParameter(str, "userId");
        return ArrayListBuilder.listOf(new DataMigration[]{DefaultsMigration.INSTANCE, TradingViewPlusButtonMigration.instance});
    }
}
