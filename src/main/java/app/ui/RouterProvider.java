package app.ui;

import java.util.List;

import io.reactivex.Observable;

/**
 * Supplies the in-app notifications of the server's events, a list for each batch that arrives.
 */
public interface RouterProvider {
   Observable<List<SnackbarContent>> getRouter();
}
