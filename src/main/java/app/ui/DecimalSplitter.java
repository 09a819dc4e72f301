/*
 * Splits a formatted Decimal value into head, middle and tail strings around a fractional-digit
 * position. Scaling changes a value's scale through Decimal.compose. Values are carried as long
 * and read through Decimal's static helpers for formatting, precision and NaN or infinity checks.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.common.api.Decimal;

public abstract class DecimalSplitter {

   // Splits the formatted number into three parts around the given fractional digit position.
   public static String[] splitDecimal(long n, int fractionalDigits) {
      String decimalString = Decimal.format(n);
      int precision = Decimal.getPrecision(n);
      boolean isNaN = Decimal.isNaN(n);
      // NaN and infinite values are not split; they come back whole as the head, with an empty
      // middle and tail.
      if (!isNaN && !Decimal.isInfinite(n)) {
         int lastIndex = decimalString.length() - 1;
         // When fractionalDigits exceeds precision by exactly one, the last character becomes the
         // middle. If format gives "1.2" with precision 1 and 2 digits, the result is {"1.", "2",
         // ""}. A larger gap returns the whole string as the head.
         if (fractionalDigits > precision) {
            return fractionalDigits - precision == 1 && decimalString.length() > 0 ? new String[]{decimalString.substring(0, lastIndex), decimalString.substring(lastIndex), ""} : new String[]{decimalString, "", ""};
         } else {
            int dotIndex = decimalString.indexOf(46);
            boolean hasDot = dotIndex >= 0;
            int splitIndex;
            // Without a dot, the split is measured from the last character instead.
            if (hasDot) {
               splitIndex = dotIndex;
            } else {
               splitIndex = lastIndex;
            }

            boolean hasRemainder = precision > fractionalDigits;
            boolean shortFraction = hasDot && fractionalDigits < 2;

            // Example: "1.23456" with precision 5 and 3 digits gives end = 1+3-1 = 3, start 3, end
            // 5, so the parts are "1.2", "34", "56". "1.23" with 1 digit gives end = 1+1-2 = 0,
            // then 0+3 = 3, so the parts are "", "1.2", "3" and the middle spans the dot.
            int end = splitIndex + fractionalDigits;
            end -= shortFraction ? 2 : 1;
            // start is clamped at 0, but end grows from the unclamped value, so a negative end
            // gives a shorter middle.
            int start = Math.max(end, 0);
            end += shortFraction && fractionalDigits > 0 ? 3 : 2;
            String head = decimalString.substring(0, start);
            String middle = decimalString.substring(start, end);
            String tail;
            // The tail is filled only when precision exceeds fractionalDigits.
            if (hasRemainder) {
               tail = decimalString.substring(end);
            } else {
               tail = "";
            }

            return new String[]{head, middle, tail};
         }
      } else {
         return new String[]{decimalString, "", ""};
      }
   }

   public abstract static class Scaling {
      /**
       * Multiplies by 10^exponent and passes precision - exponent as both size arguments. For
       * example, 1.5 with exponent 2 becomes 150.0, composed with precision - 2.
       */
      public static long scaleDouble(double value, int exponent, int precision) {
         double factor = Math.pow(10.0D, (double)exponent);
         return Decimal.compose(value * factor, precision - exponent, precision - exponent);
      }

      /**
       * Multiplies by 0.1^exponent and keeps precision unchanged in both arguments.
       */
      public static long scaleDownDouble(double value, int exponent, int precision) {
         double factor = Math.pow(0.1D, (double)exponent);
         return Decimal.compose(value * factor, precision, precision);
      }

      public static long scaleForInstrument(long value, InstrumentTO instrument) {
         return scaleLong(value, instrument.getFractionalDigits(), instrument.getPrecision());
      }

      public static long scaleLong(long value, int numberOfFractionalDigits, int n2) {
         // The value passes through a double before scaling, so it is limited by double precision.
         double doubleValue = Decimal.toDouble(value);
         return scaleDouble(doubleValue, numberOfFractionalDigits, n2);
      }
   }
}
