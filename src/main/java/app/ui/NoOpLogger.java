/*
 * Three static int sinks with empty bodies, so calling them has no effect.
 */
package app.ui;

public abstract class NoOpLogger {
    public static void acceptTwo(int param1) {
    }

    public static void acceptOne(int param1) {
    }

    public static void acceptThree(int param1) {
    }
}
