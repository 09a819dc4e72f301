/*
 * A one-method callback with no arguments, so implementations learn only that login succeeded.
 */
package app.ui;

/**
 * Told when the session's login has succeeded.
 */
public interface ProtocolListener {
    void onAuthenticated();
}
