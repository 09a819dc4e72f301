/*
 * Holds one shared instance and carries no state.
 */
package app.ui;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
