/*
 * Abstract writer that stores a long or an object given a target object and a long argument, with
 * two shared implementations handed out by getLongAccessor and getObjectAccessor.
 */
package app.ui;

public abstract class UnsafeAccessor {
    public static final UnsafeAccessor LONG_ACCESSOR = new ListFieldSchemaFull(null);
    public static final UnsafeAccessor OBJECT_ACCESSOR = new ObjectFieldSchemaFull(null);

    /**
     * Both shared instances pass null as the marker, and this constructor does not store it.
     */
    public UnsafeAccessor(AccessorMarker accessorMarker) {
    }

    public static UnsafeAccessor getLongAccessor() {
        return LONG_ACCESSOR;
    }

    public static UnsafeAccessor getObjectAccessor() {
        return OBJECT_ACCESSOR;
    }

    public abstract void putLong(Object obj, long j);

    public abstract void putObject(Object obj, Object obj2, long j);
}
