/*
 * Delivers one CallbackResult per call, and nothing else.
 */
package app.ui;

/**
 * Single method, so it can be implemented with a lambda.
 */
public interface ResultCallback3 {
    void onResult(CallbackResult result);
}
