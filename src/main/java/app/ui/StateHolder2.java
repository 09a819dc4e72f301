/*
 * Mutable holder for an enabled flag and a long timestamp.
 */
package app.ui;

public class StateHolder2 {
    public boolean enabled;
    public long timestamp;
}
