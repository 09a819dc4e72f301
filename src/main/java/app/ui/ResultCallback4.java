package app.ui;

/**
 * Callback interface with a single method that takes a Disposable2 result, so it can be written as
 * a lambda.
 */
public interface ResultCallback4 {
  void onResult(Disposable2 result);
}
