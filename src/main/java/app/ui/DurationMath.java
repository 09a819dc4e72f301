/*
 * Subtracts two long amounts and returns a Duration2 encoded as a long, treating Long.MAX_VALUE
 * and Long.MIN_VALUE as positive and negative infinity. minusChecked handles infinite operands
 * itself and passes finite ones to minusSaturated. When the plain subtraction overflows,
 * minusSaturated splits the work at millisecond granularity or returns an infinity.
 */
package app.ui;

import kotlin.time.DurationUnit;

public abstract class DurationMath {
   public static final long infiniteFor(long value) {
      long result;
      if (value < 0L) {
         result = Duration2.Companion.negativeInfinite();
      } else {
         result = Duration2.Companion.infinite();
      }

      return result;
   }

   public static final long minusChecked(long value, long other, DurationUnit unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      // both Long.MAX_VALUE and Long.MIN_VALUE count as infinite
      boolean infinite;
      if ((other - 1L | 1L) == Long.MAX_VALUE) {
         infinite = true;
      } else {
         infinite = false;
      }

      if (infinite) {
         // An infinity minus the same infinity gives zero. Any other value minus an infinity gives
         // the opposite infinity; for example, 5 minus Long.MAX_VALUE gives negative infinite.
         if (value == other) {
            value = Duration2.Companion.zero();
         } else {
            value = Duration2.negate(infiniteFor(other));
         }
      } else {
         if ((value - 1L | 1L) == Long.MAX_VALUE) {
            infinite = true;
         } else {
            infinite = false;
         }

         if (infinite) {
            // A finite other cannot offset an infinite value, so the result keeps value's sign.
            value = infiniteFor(value);
         } else {
            value = minusSaturated(value, other, unit);
         }
      }

      return value;
   }

   public static final long minusSaturated(long value, long other, DurationUnit unit) {
      long difference = value - other;
      // the subtraction overflowed when the result's sign differs from value's but matches other's
      if (((difference ^ value) & ~(difference ^ other)) >= 0L) {
         value = DurationsKt.toDuration(difference, unit);
      } else {
         DurationUnit millis = DurationUnit.MILLISECONDS;
         // Only units finer than milliseconds are split. For nanoseconds, unitsPerMilli is
         // 1,000,000, so whole milliseconds and leftover nanoseconds are subtracted separately,
         // each part fits in a long, and the two durations are then added.
         if (unit.compareTo(millis) < 0) {
            long unitsPerMilli = DurationConversions.convertLong(1L, millis, unit);
            long wholeMillis = value / unitsPerMilli - other / unitsPerMilli;
            long remainder = value % unitsPerMilli - other % unitsPerMilli;
            value = Duration2.plus(DurationsKt.toDuration(wholeMillis, millis), DurationsKt.toDuration(remainder, unit));
         } else {
            // For milliseconds or coarser units the true result is out of range. The wrapped
            // difference has the opposite sign to the true one, so negating
            // infiniteFor(difference) yields the infinity with the correct sign.
            value = Duration2.negate(infiniteFor(difference));
         }
      }

      return value;
   }
}
