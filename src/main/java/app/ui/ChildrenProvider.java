/*
 * Supplies the children of a ClassDescriptor to GraphSearch through one shared stateless INSTANCE;
 * getChildren casts its argument, so any other type fails with ClassCastException.
 */
package app.ui;

public class ChildrenProvider implements GraphSearch.Children {
    public static final ChildrenProvider INSTANCE = new ChildrenProvider();

    @Override
    public Iterable getChildren(Object obj) {
        return ClassDescriptorTraversal.childrenOf((ClassDescriptor) obj);
    }
}
