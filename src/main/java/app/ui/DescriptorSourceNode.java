/*
 * Extends SourceNode with a getter so that callers can read the node's Descriptor.
 */
package app.ui;

/**
 * A source node that also exposes a Descriptor.
 */
public interface DescriptorSourceNode extends SourceNode {
    Descriptor getDescriptor();
}
