/*
 * Immutable value holding four packed Compose colors for a hint bar: a normal and an error
 * background, each with a matching text color. equals, hashCode and toString go through Compose's
 * Color helpers rather than treating the fields as plain longs. Two instances are equal exactly
 * when all four colors match.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HintBarColors {
   /**
    * Each of the four fields is a packed Compose Color value, not an ARGB int.
    */
   public final long background;
   public final long errorBackground;
   public final long text;
   public final long textOnError;

   public HintBarColors(long background, long errorBackground, long text, long textOnError) {
      this.background = background;
      this.errorBackground = errorBackground;
      this.text = text;
      this.textOnError = textOnError;
   }

   /**
    * The marker argument is ignored; it only keeps this signature distinct from the four-argument
    * constructor, to which it forwards.
    */
   public HintBarColors(long background, long errorBackground, long text, long textOnError, DefaultConstructorMarker marker) {
      this(background, errorBackground, text, textOnError);
   }

   public final long getBackground() {
      return this.background;
   }

   public final long getErrorBackground() {
      return this.errorBackground;
   }

   public final long getText() {
      return this.text;
   }

   public final long getTextOnError() {
      return this.textOnError;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HintBarColors)) {
         return false;
      } else {
         HintBarColors colors = (HintBarColors)other;
         if (!Color.equals_impl0(this.background, colors.background)) {
            return false;
         } else if (!Color.equals_impl0(this.errorBackground, colors.errorBackground)) {
            return false;
         } else if (!Color.equals_impl0(this.text, colors.text)) {
            return false;
         } else if (!Color.equals_impl0(this.textOnError, colors.textOnError)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the four color hashes in field order with multiplier 31, so instances that are
      // equal under equals get the same hash.
      return (((Color.hashCode_impl(this.background) * 31 + Color.hashCode_impl(this.errorBackground)) * 31 + Color.hashCode_impl(this.text)) * 31) + Color.hashCode_impl(this.textOnError);
   }

   @Override
   public String toString() {
      // Produces text such as HintBarColors(background=..., errorBackground=..., text=...,
      // textOnError=...), with each color formatted by Color.toString_impl.
      StringBuilder builder = new StringBuilder("HintBarColors(background=");
      builder.append(Color.toString_impl(this.background));
      builder.append(", errorBackground=");
      builder.append(Color.toString_impl(this.errorBackground));
      builder.append(", text=");
      builder.append(Color.toString_impl(this.text));
      builder.append(", textOnError=");
      builder.append(Color.toString_impl(this.textOnError));
      builder.append(')');
      return builder.toString();
   }
}
