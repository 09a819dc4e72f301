package app.ui;

/**
 * Receives a Task through onValue and a long value through onTick.
 */
public interface ValueCallback {

    void onValue(Task runnable);

    void onTick(long currentValue);
}
