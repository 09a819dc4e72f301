/*
 * Keeps one string preference under the key "last_user" in the given DataStore. asFlow exposes it
 * as a Flow. load writes the given value through the same preference handle.
 */
package app.ui;

import androidx.datastore.core.DataStore;

import com.fenvetro.easyprefs.Value;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class LastUserStore implements AsyncDataSource {
    public final Value lastUserValue;

    public LastUserStore(DataStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        // One Value handle is created per store and shared by reads and writes, so both use the
        // "last_user" key.
        this.lastUserValue = com.fenvetro.easyprefs.DataStoreValues.stringValue(preferences, "last_user");
    }

    @Override
    public Flow asFlow() {
        // The stored name, null while none is stored.
        return this.lastUserValue.get();
    }

    @Override
    public Object load(String value, Continuation continuation) {
        // set is a suspending call in Kotlin style, so the continuation is passed through.
        Object set = this.lastUserValue.set(value, continuation);
        // When the write suspends, the suspension marker is returned so the caller resumes later;
        // otherwise the call completes with Unit.
        return set == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? set : Unit.INSTANCE;
    }
}
