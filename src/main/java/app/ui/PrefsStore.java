/*
 * Reads and writes string preferences in a DataStore by key, as suspending calls that take a
 * Continuation.
 */
package app.ui;

import androidx.datastore.core.DataStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    public final DataStore dataStore;

    public PrefsStore(DataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "prefs");
        this.dataStore = dataStore;
    }

    /**
     * Returns the first value emitted by the key's string flow, or the suspension marker while
     * waiting for it.
     */
    public final Object getValue(String key, Continuation continuationCallback) {
        return kotlinx.coroutines.flow.FlowKt.first(com.fenvetro.easyprefs.DataStoreValues.stringValue(this.dataStore, key).get(), continuationCallback);
    }

    public final Object putValue(String key, String value, Continuation continuationCallback) {
        Object result = com.fenvetro.easyprefs.DataStoreValues.stringValue(this.dataStore, key).set(value, continuationCallback);
        // Passes the suspension marker through so the caller suspends; otherwise the call
        // completes with Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
