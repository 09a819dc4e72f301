/*
 * Holds one shared, zero-length ValueSerializer array for reuse.
 */
package app.ui;

public abstract class ArrayConstants {

    public static final ValueSerializer[] EMPTY = new ValueSerializer[0];

}
