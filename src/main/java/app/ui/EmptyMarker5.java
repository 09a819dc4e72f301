/*
 * Keeps one shared Object, exposed by a static field and a getter.
 */
package app.ui;

public abstract class EmptyMarker5 {
    public static final Object sentinel = new Object();

    public static final Object getSentinel() {
        return sentinel;
    }
}
