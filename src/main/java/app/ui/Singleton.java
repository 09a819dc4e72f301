/*
 * Class with one shared INSTANCE and no state.
 */
package app.ui;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
