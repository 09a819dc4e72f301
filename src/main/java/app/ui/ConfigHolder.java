/*
 * Holds one Marker in a volatile field that starts as DEFAULT, so getCurrent on any thread sees
 * the latest write.
 */
package app.ui;

public abstract class ConfigHolder {
    public static final Marker DEFAULT = new DefaultMarker(null);
    public static volatile Marker current = DEFAULT;

    public static Marker getCurrent() {
        return current;
    }
}
