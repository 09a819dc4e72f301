package app.ui;

/**
 * Informed about errors and messages.
 */
public interface ErrorListener {

    /**
     * Invoked when exception occurs.
     *
     * @param e exception
     */
    void onError(Exception e);

    /**
     * Invoked when a message occurs.
     *
     * @param message message
     */
    void onMessage(String message);
}
