/*
 * Shared object whose toString prints kotlin.Unit; without an equals override, instances compare
 * by reference.
 */
package app.ui;

public final class UnitObject {
   public static final UnitObject INSTANCE = new UnitObject();

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
