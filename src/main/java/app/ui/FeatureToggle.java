/*
 * Global on/off switch held in a mutable static field, off by default.
 */
package app.ui;

public abstract class FeatureToggle {
    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
