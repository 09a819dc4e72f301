/*
 * Final class that keeps one shared instance, created at class load, in INSTANCE.
 */
package app.ui;

public final class SharedInstance {
   public static final SharedInstance INSTANCE = new SharedInstance();
}
