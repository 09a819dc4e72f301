package app.ui;

/**
 * Supplies the router wrapped in an Observable.
 */
public interface RouterProvider {
   Observable getRouter();
}
