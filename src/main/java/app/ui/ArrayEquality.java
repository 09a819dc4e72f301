/*
 * Compares two object arrays element by element, and looks inside nested arrays so that arrays
 * held inside arrays are compared by contents and not by reference. Primitive arrays use
 * java.util.Arrays.equals. The four unsigned wrapper arrays compare their backing storage through
 * UnsignedArrays. Nested Object arrays recurse into deepEquals. Any other pair falls back to
 * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
 */
package app.ui;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayEquality extends ArrayUtilsBase {

   /**
    * Returns true for the same reference, which includes both being null, and false when only one
    * is null or the lengths differ. Example: {new int[]{1}} against {new int[]{1}} gives true even
    * though the inner arrays are distinct objects.
    */
   public static final boolean deepEquals(Object[] first, Object[] second) {
      if (first == second) {
         return true;
      } else if (first == null || second == null || first.length != second.length) {
         return false;
      } else {
         int length = first.length;

         for(int index = 0; index < length; ++index) {
            Object left = first[index];
            Object right = second[index];
            // Identical element references, including two nulls, skip every check. A null on only
            // one side fails at once, so the instanceof tests below never see null.
            if (left != right) {
               if (left == null || right == null) {
                  return false;
               }

               // Nested Object arrays go through this same method, so each deeper level is
               // compared by contents too.
               if (left instanceof Object[] && right instanceof Object[]) {
                  if (!deepEquals((Object[])left, (Object[])right)) {
                     return false;
                  }
               } else if (left instanceof byte[] && right instanceof byte[]) {
                  if (!Arrays.equals((byte[])left, (byte[])right)) {
                     return false;
                  }
               } else if (left instanceof short[] && right instanceof short[]) {
                  if (!Arrays.equals((short[])left, (short[])right)) {
                     return false;
                  }
               } else if (left instanceof int[] && right instanceof int[]) {
                  if (!Arrays.equals((int[])left, (int[])right)) {
                     return false;
                  }
               } else if (left instanceof long[] && right instanceof long[]) {
                  if (!Arrays.equals((long[])left, (long[])right)) {
                     return false;
                  }
               } else if (left instanceof float[] && right instanceof float[]) {
                  if (!Arrays.equals((float[])left, (float[])right)) {
                     return false;
                  }
               } else if (left instanceof double[] && right instanceof double[]) {
                  if (!Arrays.equals((double[])left, (double[])right)) {
                     return false;
                  }
               } else if (left instanceof char[] && right instanceof char[]) {
                  if (!Arrays.equals((char[])left, (char[])right)) {
                     return false;
                  }
               } else if (left instanceof boolean[] && right instanceof boolean[]) {
                  if (!Arrays.equals((boolean[])left, (boolean[])right)) {
                     return false;
                  }
               } else if (left instanceof UByteArray && right instanceof UByteArray) {
                  if (!UnsignedArrays.byteArraysEqual(((UByteArray)left).getStorage(), ((UByteArray)right).getStorage())) {
                     return false;
                  }
               } else if (left instanceof UShortArray && right instanceof UShortArray) {
                  if (!UnsignedArrays.shortArraysEqual(((UShortArray)left).getStorage(), ((UShortArray)right).getStorage())) {
                     return false;
                  }
               } else if (left instanceof UIntArray && right instanceof UIntArray) {
                  if (!UnsignedArrays.intArraysEqual(((UIntArray)left).getStorage(), ((UIntArray)right).getStorage())) {
                     return false;
                  }
               } else if (left instanceof ULongArray && right instanceof ULongArray) {
                  if (!UnsignedArrays.longArraysEqual(((ULongArray)left).getStorage(), ((ULongArray)right).getStorage())) {
                     return false;
                  }
               } else if (!Intrinsics.areEqual(left, right)) {
                  return false;
               }
            }
         }

         return true;
      }
   }
}
