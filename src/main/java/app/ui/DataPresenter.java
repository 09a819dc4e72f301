/*
 * Listeners register and unregister here to follow the presenter's data, which getData returns
 * untyped.
 */
package app.ui;

/**
 * A presenter whose data its listeners show: they hear when it loads, fails or changes.
 */
public interface DataPresenter {
    Object getData();

    void addListener(PresenterListener listener);

    void removeListener(PresenterListener listener);
}
