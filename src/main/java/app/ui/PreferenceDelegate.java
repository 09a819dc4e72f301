/*
 * Property delegate backed by one key in an RxJava 2 preferences DataStore. Reading the property
 * fetches that key through DataStoreExtensions, and writing stores the new value. The owning
 * object argument is never used; only the property info is null-checked.
 */
package app.ui;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava2.RxDataStore;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceDelegate implements PropertyDelegate {

    public final RxDataStore dataStore;
    public final Preferences.Key key;

    public PreferenceDelegate(RxDataStore dataStore, Preferences.Key key) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(key, "key");
        this.dataStore = dataStore;
        this.key = key;
    }

    @Override
    public Object getValue(Object obj, PropertyInfo property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return DataStoreExtensions.getPreference(this.dataStore, this.key);
    }

    @Override
    public void setValue(Object obj, PropertyInfo property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Assigning null removes the key rather than storing null, so a later read gets whatever
        // getPreference returns for an absent key.
        if (value == null) {
            DataStoreExtensions.removePreference(this.dataStore, this.key);
        } else {
            DataStoreExtensions.putPreference(this.dataStore, this.key, value);
        }
    }
}
