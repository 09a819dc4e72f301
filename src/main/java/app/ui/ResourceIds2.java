/*
 * Exposes a single public static int field that is not final, so any code can reassign it.
 */
package app.ui;

public abstract class ResourceIds2 {
    public static int layoutRes = 2131361815;
}
