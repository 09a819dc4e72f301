/*
 * Declares one registration method and an empty nested Listener marker type.
 */
package app.ui;

public interface ListenerRegistry3 {
    void register(Listener listener);

    public interface Listener {
    }
}
