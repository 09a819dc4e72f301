package app.ui;

/**
 * A source node that also exposes a Descriptor.
 */
public interface DescriptorProvider extends SourceNode {
    Descriptor getDescriptor();
}
