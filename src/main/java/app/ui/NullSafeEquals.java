/*
 * Same reference or both null gives true; a null first argument otherwise gives false; else equals
 * decides.
 */
package app.ui;

public abstract class NullSafeEquals {

    public static boolean areEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
