/*
 * In Presenter, attachView adds the view to the container, start and stop run its hooks, and
 * destroyView and destroy undo the view and the host link.
 */
package app.ui;

import android.view.ViewGroup;

/**
 * The lifecycle that a host fragment drives a presenter through.
 */
public interface PresenterBase {
    void create();

    void attachView(ViewGroup container);

    void start(ViewGroup container);

    void stop(ViewGroup container);

    void destroyView();

    void destroy();
}
