/*
 * Operations on messages passed as Object: merging from bytes or an input, merging and comparing
 * fields, checking initialization, making immutable, measuring size, and creating instances.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzko;

/**
 * Interface for message schema operations
 */
public interface MessageSchema {
    void mergeFromBytes(Object message, byte[] bytes, int offset, int limit, ParseState state) throws zzko;
    void mergeFrom(Object message, MessageInput input);
    boolean isInitialized(Object message);
    void makeImmutable(Object message);
    void mergeFields(Object message, Object other);
    boolean equalsFields(Object message, Object other);
    int getSerializedSizeNoCache(Object message);
    int getSerializedSize(Object message);
    Object newInstance();
}
