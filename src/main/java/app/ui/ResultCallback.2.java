package app.ui;

/**
 * Single method, so it can be implemented with a lambda.
 */
public interface ResultCallback {
    void onResult(CallbackResult result);
}
