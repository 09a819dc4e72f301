/*
 * Returns a mutable copy of a protobuf DoubleList with the requested capacity, typed as a
 * ProtobufList.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class ProtobufLists {
    public static Internal.ProtobufList copyWithCapacity(Internal.DoubleList $this$copyWithCapacity, int capacity) {
        return $this$copyWithCapacity.mutableCopyWithCapacity(capacity);
    }
}
