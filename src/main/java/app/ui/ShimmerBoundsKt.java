/*
 * Composable helper that remembers a Rect for shimmer bounds from a three-state SealedState. It
 * recomputes only when the state or the display metrics change. The work runs inside two nested
 * replaceable groups that are closed in reverse order.
 */
package app.ui;

import android.util.DisplayMetrics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShimmerBoundsKt {
   public static final Rect rememberShimmerBounds(SealedState shimmerBounds, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(shimmerBounds, "shimmerBounds");
      composer.startReplaceableGroup(-124570965);
      // Display metrics are read through the context composition local and serve as the second key
      // for the remembered value.
      DisplayMetrics displayMetrics = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getDisplayMetrics();
      composer.startReplaceableGroup(-3686552);
      boolean boundsChanged = composer.changed(shimmerBounds);
      boolean metricsChanged = composer.changed(displayMetrics);
      Object remembered = composer.rememberedValue();
      // Recomputes when either key changed, or when nothing has been remembered yet, which is the
      // case on the first composition.
      if (boundsChanged || metricsChanged || remembered == Composer.Companion.getEmpty()) {
         if (Intrinsics.areEqual(shimmerBounds, SealedState.Failed.INSTANCE)) {
            // Failed covers the whole screen in pixels. For example, 1080 by 2400 metrics give
            // Rect(0, 0, 1080, 2400).
            remembered = new Rect(0.0F, 0.0F, (float)displayMetrics.widthPixels, (float)displayMetrics.heightPixels);
         } else if (Intrinsics.areEqual(shimmerBounds, SealedState.Idle.INSTANCE)) {
            remembered = Rect.Companion.getZero();
         } else {
            // Any SealedState besides Failed, Idle and Pending throws here.
            if (!Intrinsics.areEqual(shimmerBounds, SealedState.Pending.INSTANCE)) {
               throw new NoWhenBranchMatchedException();
            }

            // Pending stores null, and a remembered null is not the empty marker, so it is kept
            // until a key changes and the caller receives null.
            remembered = null;
         }

         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      Rect rect = (Rect)remembered;
      composer.endReplaceableGroup();
      return rect;
   }
}
