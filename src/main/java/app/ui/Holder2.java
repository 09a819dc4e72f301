/*
 * Empty final class that exposes a single shared instance through INSTANCE.
 */
package app.ui;

public final class Holder2 {
    public static final Holder2 INSTANCE = new Holder2();
}
