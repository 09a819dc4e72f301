/*
 * A handler that reports through a Callback with completion, value, disposable update and error
 * notifications.
 */
package app.ui;

public interface RequestHandler {

    public interface Callback {
        void onComplete();

        void onValue(Object value);

        void onUpdate(Disposable disposable);

        void onError(Throwable throwable);
    }
    void setCallback(RequestHandler.Callback callback);
}
