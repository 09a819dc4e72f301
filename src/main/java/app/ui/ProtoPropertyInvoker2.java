/*
 * Deferred call that, when invoked, loads annotations for one protobuf property using the source
 * and name resolver captured at construction. Nothing is loaded until invoke runs.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public class ProtoPropertyInvoker2 implements NoArgFunction {
    public final AnnotationsSource source;
    public final ProtoBuf$Property proto;
    public final NameResolver nameResolver;

    public ProtoPropertyInvoker2(AnnotationsSource annotationsSource, ProtoBuf$Property proto, NameResolver nameResolver) {
        this.source = annotationsSource;
        this.proto = proto;
        this.nameResolver = nameResolver;
    }

    @Override
    public Object invoke() {
        return AnnotationsSource.loadAnnotations(this.source, this.proto, this.nameResolver);
    }
}
