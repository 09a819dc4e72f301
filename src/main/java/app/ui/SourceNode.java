package app.ui;

/** A node of a source tree (DescriptorSourceNode). */
public interface SourceNode {
}
