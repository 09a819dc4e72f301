/*
 * Blocking read, write and remove helpers over an RxDataStore of Preferences, plus a factory for a
 * PreferenceDelegate bound to one key. Reads take the first value of the store's data stream and
 * map it through readValue. Writes and removals go through updateDataAsync. It copies the current
 * preferences into a mutable set, applies a lambda such as writeValue or removeValue, and hands
 * the copy back as the new stored value.
 */
package app.ui;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava2.RxDataStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class DataStoreExtensions {

    /**
     * Blocks the calling thread until the data stream emits once. It returns the value stored at
     * call time, or null when the key is absent.
     */
    public static final Object getPreference(RxDataStore rxDataStore, Preferences.Key key) {
        Intrinsics.checkNotNullParameter(rxDataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        DataFlow data = rxDataStore.data();
        Transform readTransform = prefs -> readValue(key, (Preferences) prefs);
        Object value = data.map(item -> applyTransform(readTransform, item)).blockingFirst();
        // A missing key is carried through the stream as Unit.
        return value instanceof Unit ? null : value;
    }

    public static final Object readValue(Preferences.Key key, Preferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Object value = prefs.get(key);
        // An absent value becomes Unit because RxJava's map may not return null.
        return value == null ? Unit.INSTANCE : value;
    }

    /**
     * Passes the element through the transform after an Intrinsics null check, so a null element
     * throws before the transform runs.
     */
    public static final Object applyTransform(Transform transform, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return transform.invoke(value);
    }

    /**
     * Blocks via blockingGet until the update started by updateDataAsync yields its result.
     */
    public static final void putPreference(RxDataStore rxDataStore, Preferences.Key key, Object value) {
        Intrinsics.checkNotNullParameter(rxDataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        updateDataAsync(rxDataStore, prefs -> writeValue(key, value, (MutablePreferences) prefs)).blockingGet();
    }

    public static final Unit writeValue(Preferences.Key key, Object value, MutablePreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        prefs.set(key, value);
        return Unit.INSTANCE;
    }

    public static final PreferenceDelegate preferenceState(RxDataStore rxDataStore, Preferences.Key key) {
        Intrinsics.checkNotNullParameter(rxDataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return new PreferenceDelegate(rxDataStore, key);
    }

    /**
     * Removes the key through the same copy-and-mutate path that putPreference uses.
     */
    public static final void removePreference(RxDataStore rxDataStore, Preferences.Key key) {
        Intrinsics.checkNotNullParameter(rxDataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        updateDataAsync(rxDataStore, prefs -> removeValue(key, (MutablePreferences) prefs));
    }

    public static final Unit removeValue(Preferences.Key key, MutablePreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        prefs.remove(key);
        return Unit.INSTANCE;
    }

    /**
     * Both write helpers funnel through here. The lambda receives a mutable copy, not the stored
     * preferences.
     */
    public static final AsyncResult updateDataAsync(RxDataStore rxDataStore, Transform transform) {
        Intrinsics.checkNotNullParameter(rxDataStore, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        return rxDataStore.updateDataAsync(prefs -> transformAsync(transform, (Preferences) prefs));
    }

    public static final AsyncResult transformAsync(Transform transform, Preferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        return AsyncResult.fromCallable(() -> applyToMutableCopy(prefs, transform));
    }

    /**
     * The input preferences stay untouched. Only the copy from toMutablePreferences is mutated and
     * returned, and that copy becomes the stored value.
     */
    public static final Preferences applyToMutableCopy(Preferences preferences, Transform transform) {
        MutablePreferences mutablePreferences = preferences.toMutablePreferences();
        transform.invoke(mutablePreferences);
        return mutablePreferences;
    }
}
