/*
 * Character helpers: a char comparison that can ignore case, and a char rendered through
 * CapitalizeKt.capitalize.
 */
package app.ui;

public abstract class CharUtils extends Radix {
   public static final boolean equalsIgnoreCase(char first, char second, boolean ignoreCase) {
      boolean result = true;
      if (first != second) {
         if (!ignoreCase) {
            return false;
         }

         // Upper-case forms are compared first and, if they still differ, their lower-case forms
         // are compared, so pairs that match only after lowering also count as equal.
         char upperFirst = Character.toUpperCase(first);
         char upperSecond = Character.toUpperCase(second);
         if (upperFirst != upperSecond) {
            if (Character.toLowerCase(upperFirst) != Character.toLowerCase(upperSecond)) {
               result = false;
            }
         }
      }

      return result;
   }

   public static final String charToString(char value) {
      return CapitalizeKt.capitalize(value);
   }
}
