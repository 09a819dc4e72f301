/*
 * Both setListener and subscribe only forward to setCallback, so either name registers the server
 * callback the same way.
 */
package app.ui;

/**
 * A duplex of the trading server: requests go out with send, and what the server answers comes to the callback.
 */
public interface DetailsResponse extends RequestHandler {
    void send(Object request);

    default void setListener(RequestHandler.Callback callback) {
        setCallback(callback);
    }

    default void subscribe(RequestHandler.Callback callback) {
        setCallback(callback);
    }
}
