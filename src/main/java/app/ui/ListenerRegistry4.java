package app.ui;

/**
 * Lets ResultListener instances be added and later removed.
 */
public interface ListenerRegistry4 {
    void addListener(ResultListener resultListener);

    void removeListener(ResultListener resultListener);
}
