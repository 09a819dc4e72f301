/*
 * Declares three boolean checks on a Disposable2: whether it is selectable, visible, or matching.
 */
package app.ui;

public interface ItemPredicate2 {
    boolean isSelectable(Disposable2 disposable2);

    boolean isVisible(Disposable2 disposable2);

    boolean matches(Disposable2 disposable2);
}
