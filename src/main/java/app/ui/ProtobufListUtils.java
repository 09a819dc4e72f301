/*
 * Static helper that returns a copy of a protobuf FloatList with the given capacity, made by
 * mutableCopyWithCapacity_2.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class ProtobufListUtils {
    public static Internal.ProtobufList copyWithCapacity(Internal.FloatList floatList, int capacity) {
        return floatList.mutableCopyWithCapacity_2(capacity);
    }
}
