/*
 * Stateless class with one shared INSTANCE and no other members.
 */
package app.ui;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
