/*
 * Holds two Name constants built once in the static initializer from fixed identifier strings.
 * Each is checked for non-null before it is stored, and each is returned by a plain getter.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class NameConstants {
   public static final Name FIRST_NAME;
   public static final Name LAST_NAME;

   static {
      Name first = Name.identifier("getFirst");
      Intrinsics.checkNotNullExpressionValue(first, "identifier(...)");
      FIRST_NAME = first;
      Name last = Name.identifier("getLast");
      Intrinsics.checkNotNullExpressionValue(last, "identifier(...)");
      LAST_NAME = last;
   }

   public static final Name getFirstName() {
      return FIRST_NAME;
   }

   public static final Name getLastName() {
      return LAST_NAME;
   }
}
