/*
 * Declares start and getResult, which returns an Observable.
 */
package app.ui;

import io.reactivex.Observable;

public interface Task {
   Observable getResult();

   void start();
}
