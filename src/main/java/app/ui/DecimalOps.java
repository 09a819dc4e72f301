/*
 * Static helpers on DecimalValue that read its BigDecimal through getValueOrNull and fall back to
 * DecimalValue zero when no value is present.
 */
package app.ui;

import java.math.BigDecimal;
import java.math.RoundingMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class DecimalOps {
   /**
    * Returns the magnitude: a non-NaN value below zero is multiplied by -1, so -2.5 becomes 2.5,
    * while 3 and NaN values come back unchanged.
    */
   public static final DecimalValue roundTowardZero(DecimalValue value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      return !value.isNaN() && value.compareValue(DecimalValue.Companion.fromNumber(0)) < 0 ? multiplyValues(value, DecimalValue.Companion.fromNumber(-1)) : value;
   }

   /**
    * Rounds half up to the given scale and keeps the NaN flag, so 1.245 at scale 2 gives 1.25 and
    * 1.244 gives 1.24. A missing value yields zero.
    */
   public static final DecimalValue setScale(DecimalValue value, int scale) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      BigDecimal decimal = value.getValueOrNull();
      DecimalValue result;
      if (decimal != null) {
         BigDecimal scaled = decimal.setScale(scale, RoundingMode.HALF_UP);
         if (scaled != null) {
            result = new DecimalValue(scaled, value.isNaN());
            return result;
         }
      }

      result = DecimalValue.Companion.getZero();
      return result;
   }

   /**
    * Returns zero if either operand lacks a value. Otherwise it returns the product, marked as not
    * NaN; for example, 1.5 times -2 gives -3.0.
    */
   public static final DecimalValue multiplyValues(DecimalValue value, DecimalValue other) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      BigDecimal decimal = value.getValueOrNull();
      if (decimal == null) {
         return DecimalValue.Companion.getZero();
      } else {
         BigDecimal otherDecimal = other.getValueOrNull();
         if (otherDecimal == null) {
            return DecimalValue.Companion.getZero();
         } else {
            Object companion = DecimalValue.Companion;
            BigDecimal product = decimal.multiply(otherDecimal);
            Intrinsics.checkNotNullExpressionValue(product, "multiply(...)");
            return new DecimalValue(product, false);
         }
      }
   }
}
