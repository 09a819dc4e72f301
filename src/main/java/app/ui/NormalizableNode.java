package app.ui;

/**
 * A node that can give a normalized form or a normalized copy, and can accept a descriptor
 * visitor.
 */
public interface NormalizableNode extends NamedNode, AnnotatedNode {
    NormalizableNode normalize();

    NormalizableNode normalizeCopy();

    Object acceptVisitor(DescriptorVisitor descriptorVisitor, Object data);
}
