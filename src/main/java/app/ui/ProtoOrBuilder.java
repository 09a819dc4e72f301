/*
 * Protobuf-style contract exposing the type's default instance and an initialization check.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public interface ProtoOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
