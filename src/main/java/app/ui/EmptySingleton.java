/*
 * Stateless class with one shared INSTANCE and no members of its own.
 */
package app.ui;

public final class EmptySingleton {

    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
