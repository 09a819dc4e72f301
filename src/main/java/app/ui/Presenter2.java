/*
 * Generic over V, the content's view model type, and S, the toolbar's store type.
 */
package app.ui;

/**
 * A screen's exchange that hands its parts to the screen's views: the view model of its content and the store
 * of its toolbar.
 */
public interface Presenter2<V, S> {
    V getViewModel();

    S getStore();
}
