package app.ui;

import io.reactivex.Observable;

/**
 * Supplies the router wrapped in an Observable.
 */
public interface RouterProvider {
   Observable getRouter();
}
