/*
 * Maps a data store name to an okio path: the preferences data store file for that name under the
 * context is converted to a Path with normalization turned off.
 */
package app.ui;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;
import kotlin.jvm.internal.Intrinsics;
import okio.Path;

public final class PreferencesDataStoreFactory implements DataStorePathProvider {
    public final Context context;

    public PreferencesDataStoreFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Path get(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return Path.Companion.get(PreferenceDataStoreFile.preferencesDataStoreFile(this.context, name), false);
    }
}
