/*
 * Small static helpers around Kotlin list builders and object arrays.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

public abstract class ListBuilders {
   public static final List buildList(List builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      // The argument must be a ListBuilder created by newListBuilder or
      // newListBuilderWithCapacity; any other List throws ClassCastException.
      return ((ListBuilder) builder).E();
   }

   public static final Object[] clearAt(int index, Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      // Indices at or past the end are ignored, but a negative index still throws
      // ArrayIndexOutOfBoundsException.
      if (index < array.length) {
         array[index] = null;
      }

      return array;
   }

   public static final Object[] copyArray(Object[] array, boolean isVarargs) {
      Intrinsics.checkNotNullParameter(array, "<this>");
      Object[] result;
      // Only a varargs array whose runtime class is exactly Object[] is returned as is. A String[]
      // or a non-varargs array is copied into a new Object[] of the same length.
      if (isVarargs && Intrinsics.areEqual(array.getClass(), Object[].class)) {
         result = array;
      } else {
         result = Arrays.copyOf(array, array.length, Object[].class);
         Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
      }

      return result;
   }

   public static final List newListBuilder() {
      return (List)(new ListBuilder());
   }

   public static final List newListBuilderWithCapacity(int capacity) {
      return (List)(new ListBuilder(capacity));
   }

   public static final List singletonList(Object element) {
      List list = Collections.singletonList(element);
      Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
      return list;
   }
}
