package app.ui;

/**
 * Adapts a stored resolver to ActionConsumer. Each invoke casts its argument to DescriptorName and
 * passes the resolver and that name to the static method n.
 */
public class DescriptorMapper3 implements ActionConsumer {

    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a resolver;

    public DescriptorMapper3(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object name) {
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a.n(resolver, (DescriptorName) name);
    }
}
