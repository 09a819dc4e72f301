/*
 * Deferred supplier that holds an annotation source, a proto message and a callable kind, and on
 * each invoke asks AnnotationsSource.getAnnotations for that message's annotations. Nothing is
 * cached here, so every invoke repeats the lookup.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public class AnnotationsLoader implements Supplier0 {
    public final AnnotatedCallableKind kind;
    public final AnnotationsSource owner;
    public final kotlin.reflect.jvm.internal.impl.protobuf.g proto;

    public AnnotationsLoader(AnnotationsSource deserializedDescriptorResolver2, kotlin.reflect.jvm.internal.impl.protobuf.g messageLite, AnnotatedCallableKind kind) {
        this.owner = deserializedDescriptorResolver2;
        this.proto = messageLite;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return AnnotationsSource.getAnnotations(this.owner, this.proto, this.kind);
    }
}
