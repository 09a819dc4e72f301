/*
 * Declares an abstract subclass of NodeTree.Node.Group.Item that adds no members of its own.
 */
package app.ui;

public abstract class BaseNodeAdapter extends NodeTree.Node.Group.Item {
}
