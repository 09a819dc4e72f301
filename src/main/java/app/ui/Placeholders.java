/*
 * Holds a static method that does nothing when called.
 */
package app.ui;

public abstract class Placeholders {
   public static void noOp() {
   }
}
