/*
 * Source holder whose getSource return type is narrowed to NormalizableNode.
 */
package app.ui;

public interface NormalizableSourceHolder extends SourceHolder {
    @Override
    NormalizableNode getSource();
}
