/*
 * Immutable settings for a shimmer effect: animation spec, blend mode, rotation, shader colors
 * with optional color stops, and width. blendMode holds a Compose BlendMode and shimmerWidth holds
 * a Dp as raw values, so toString, hashCode and equals go through their _impl helpers instead of
 * plain int or float handling. copy and copy$default provide data-class-style copying, and equals
 * and hashCode cover all six fields.
 */
package app.ui;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.unit.Dp;

import java.util.List;

public final class ShimmerTheme {
   public final AnimationSpec animationSpec;
   public final int blendMode;
   public final float rotation;
   public final List shaderColors;
   public final List shaderColorStops;
   public final float shimmerWidth;

   public ShimmerTheme(AnimationSpec animationSpec, int blendMode, float rotation, List shaderColors, List shaderColorStops, float shimmerWidth) {
      this.animationSpec = animationSpec;
      this.blendMode = blendMode;
      this.rotation = rotation;
      this.shaderColors = shaderColors;
      this.shaderColorStops = shaderColorStops;
      this.shimmerWidth = shimmerWidth;
   }

   /**
    * The marker argument is ignored; it only gives this overload a distinct signature for copy to
    * call.
    */
   public ShimmerTheme(AnimationSpec animationSpec, int blendMode, float rotation, List shaderColors, List shaderColorStops, float shimmerWidth, DefaultConstructorMarker marker) {
      this(animationSpec, blendMode, rotation, shaderColors, shaderColorStops, shimmerWidth);
   }

   public final AnimationSpec getAnimationSpec() {
      return this.animationSpec;
   }

   public final int getBlendMode() {
      return this.blendMode;
   }

   public final float getRotation() {
      return this.rotation;
   }

   public final List getShaderColors() {
      return this.shaderColors;
   }

   public final List getShaderColorStops() {
      return this.shaderColorStops;
   }

   public final float getShimmerWidth() {
      return this.shimmerWidth;
   }

   public final ShimmerTheme copy(AnimationSpec animationSpec, int blendMode, float rotation, List shaderColors, List shaderColorStops, float shimmerWidth) {
      // animationSpec and shaderColors must be non-null, while shaderColorStops may be null.
      Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
      Intrinsics.checkNotNullParameter(shaderColors, "shaderColors");
      return new ShimmerTheme(animationSpec, blendMode, rotation, shaderColors, shaderColorStops, shimmerWidth, (DefaultConstructorMarker)null);
   }

   /**
    * Each set mask bit keeps that field from theme instead of the argument: 1 animationSpec, 2
    * blendMode, 4 rotation, 8 shaderColors, 16 shaderColorStops, 32 shimmerWidth. For mask 6, the
    * result takes blendMode and rotation from theme and the other four values from the arguments.
    * The last parameter is never read.
    */
   public static ShimmerTheme copy$default(ShimmerTheme theme, AnimationSpec animationSpec, int blendMode, float rotation, List shaderColors, List shaderColorStops, float shimmerWidth, int mask, Object unused) {
      if ((mask & 1) != 0) {
         animationSpec = theme.animationSpec;
      }

      if ((mask & 2) != 0) {
         blendMode = theme.blendMode;
      }

      if ((mask & 4) != 0) {
         rotation = theme.rotation;
      }

      if ((mask & 8) != 0) {
         shaderColors = theme.shaderColors;
      }

      if ((mask & 16) != 0) {
         shaderColorStops = theme.shaderColorStops;
      }

      if ((mask & 32) != 0) {
         shimmerWidth = theme.shimmerWidth;
      }

      return theme.copy(animationSpec, blendMode, rotation, shaderColors, shaderColorStops, shimmerWidth);
   }

   @Override
   public String toString() {
      return "ShimmerTheme(animationSpec=" + this.animationSpec + ", blendMode=" + BlendMode.toString_impl(this.blendMode) + ", rotation=" + this.rotation + ", shaderColors=" + this.shaderColors + ", shaderColorStops=" + this.shaderColorStops + ", shimmerWidth=" + Dp.toString_impl(this.shimmerWidth) + ')';
   }

   @Override
   public int hashCode() {
      int result = this.animationSpec.hashCode();
      result = ((result * 31 + BlendMode.hashCode_impl(this.blendMode)) * 31 + Float.hashCode(this.rotation)) * 31 + this.shaderColors.hashCode();
      // Null color stops contribute 0, so a theme without stops still hashes. The other fields are
      // folded in with the multiply-by-31 chain, in declaration order.
      int stopsHash = 0;
      List stops = this.shaderColorStops;
      if (stops != null) {
         stopsHash = stops.hashCode();
      }

      result = (result * 31 + stopsHash) * 31 + Dp.hashCode_impl(this.shimmerWidth);
      return result;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShimmerTheme)) {
         return false;
      } else {
         ShimmerTheme other = (ShimmerTheme)o;
         // Fields are compared in declaration order, stopping at the first difference; null color
         // stops equal only null.
         if (!Intrinsics.areEqual(this.animationSpec, other.animationSpec)) {
            return false;
         } else if (!BlendMode.equals_impl0(this.blendMode, other.blendMode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rotation, other.rotation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shaderColors, other.shaderColors)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shaderColorStops, other.shaderColorStops)) {
            return false;
         } else {
            return Dp.equals_impl0(this.shimmerWidth, other.shimmerWidth);
         }
      }
   }
}
