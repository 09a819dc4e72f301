package app.ui;

/**
 * start triggers the work; getResult exposes its output as an Observable.
 */
public interface Task {
   Observable getResult();

   void start();
}
