/*
 * Orders objects by their DeprecationLevelValue, and on equal levels ranks a non-hidden one above
 * a hidden one. compareTo casts its argument, so comparing with another type throws
 * ClassCastException.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public abstract class DeprecationComparable implements Comparable {
   public DeprecationComparable() {
   }

   public abstract DeprecationLevelValue getDeprecationLevel();

   public abstract boolean isHidden();

   public int compareDeprecation(DeprecationComparable other) {
      Intrinsics.checkNotNullParameter(other, "other");
      int result = this.getDeprecationLevel().compareTo(other.getDeprecationLevel());
      // The tie-break runs one way only. Visible against hidden gives 1, while hidden against
      // visible keeps 0.
      return result == 0 && !this.isHidden() && other.isHidden() ? 1 : result;
   }

   @Override
   public int compareTo(Object other) {
      return compareDeprecation((DeprecationComparable) other);
   }
}
