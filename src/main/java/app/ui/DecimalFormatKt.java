/*
 * Formats a DecimalValue as text with a DecimalFormat pattern and the symbols of a given locale,
 * returning null for NaN. The $default variant fills in an omitted pattern from the value's own
 * scale via buildPattern and an omitted locale from the JVM default, then delegates to
 * formatWithPattern.
 */
package app.ui;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class DecimalFormatKt {
   public static final String formatWithPattern(DecimalValue $this$formatWithPattern, String pattern, Locale locale) {
      Intrinsics.checkNotNullParameter($this$formatWithPattern, "<this>");
      Intrinsics.checkNotNullParameter(pattern, "pattern");
      Intrinsics.checkNotNullParameter(locale, "locale");
      // NaN yields null instead of text; otherwise a new DecimalFormat is built for every call.
      return $this$formatWithPattern.isNaN() ? null : (new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale))).format($this$formatWithPattern.getValueOrNull());
   }

   // Bit 1 of the mask takes the default pattern, bit 2 the default locale.
   public static String formatWithDefaults$default(DecimalValue value, String pattern, Locale locale, int mask, Object marker) {
      BigDecimal decimal;
      // The default pattern shows as many fraction digits as the value's scale, and a null value
      // counts as scale 0: a scale of 2 gives "#,##0.00".
      if ((mask & 1) != 0) {
         decimal = value.getValueOrNull();
         int scale;
         if (decimal != null) {
            scale = decimal.scale();
         } else {
            scale = 0;
         }

         pattern = buildPattern(scale);
      }

      if ((mask & 2) != 0) {
         locale = Locale.getDefault();
         Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
      }

      return formatWithPattern(value, pattern, locale);
   }

   public static final String buildPattern(int decimalPlaces) {
      String integerPart = "#,##0";
      String fractionPart = "";
      // Zero or negative places add no fraction part, so both 0 and -1 give "#,##0".
      if (decimalPlaces > 0) {
         StringBuilder builder = new StringBuilder(0);
         builder.append(".");

         for (int i = 0; i < decimalPlaces; ++i) {
            builder.append("0");
         }

         fractionPart = builder.toString();
      }

      return integerPart + fractionPart;
   }
}
