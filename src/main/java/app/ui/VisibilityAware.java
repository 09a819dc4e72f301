/*
 * Extends NormalizableNode with a single accessor for the node's Visibility.
 */
package app.ui;

public interface VisibilityAware extends NormalizableNode {
    Visibility getVisibility();
}
