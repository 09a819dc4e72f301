/*
 * Stateless class whose only declared field is the shared INSTANCE.
 */
package app.ui;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

}
