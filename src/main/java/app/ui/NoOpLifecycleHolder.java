package app.ui;

/**
 * Holds two static hooks that do nothing when called.
 */
public abstract class NoOpLifecycleHolder {

    // Intentionally empty.
    public static void onStart() {
    }

    // Intentionally empty.
    public static void onStop() {
    }
}
