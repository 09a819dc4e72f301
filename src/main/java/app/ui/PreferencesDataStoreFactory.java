package app.ui;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesDataStoreFactory implements DataStorePathProvider {
    public final Context context;

    public PreferencesDataStoreFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public FilePath get(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return FilePath.Companion.get$default(FilePath.COMPANION, PreferenceDataStoreFile.preferencesDataStoreFile(this.context, name), false, 1, null);
    }
}
