/*
 * Defers annotation loading: the three values captured at construction are handed to
 * AnnotationsSource.loadAnnotations only when invoke runs, so nothing is loaded until the result
 * is needed.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public class DeserializedCallableInvoker implements NoArgFunction {
    public final AnnotationsSource containerSource;
    public final kotlin.reflect.jvm.internal.impl.protobuf.g nameResolver;
    public final AnnotatedCallableKind proto;

    public DeserializedCallableInvoker(AnnotationsSource containerSource, kotlin.reflect.jvm.internal.impl.protobuf.g nameResolver, AnnotatedCallableKind proto) {
        this.containerSource = containerSource;
        this.nameResolver = nameResolver;
        this.proto = proto;
    }

    @Override
    public Object invoke() {
        return AnnotationsSource.loadAnnotations(this.containerSource, this.nameResolver, this.proto);
    }
}
