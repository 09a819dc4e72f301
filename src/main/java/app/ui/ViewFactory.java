/*
 * Creates an ItemView for a parent and an integer view type.
 */
package app.ui;

public interface ViewFactory {
    ItemView create(ItemParent parent, int viewType);
}
