/*
 * Singleton wrapper over System.nanoTime, for measuring elapsed intervals.
 */
package app.ui;

public final class Clock2 {
    public static final Clock2 INSTANCE = new Clock2();

    public final long nanoTime() {
        return System.nanoTime();
    }
}
