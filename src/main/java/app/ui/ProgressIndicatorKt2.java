/*
 * Computes animation values from f and f2 and stores them in one TransformState. That state is
 * remembered in the Composer, so recompositions update the same object in place. Worked case with
 * f equal to f2: progress is 1 and offset is 0.6*5/3 = 1, so offsetY is 0.8 and alpha is 1.
 * rawOffset is 0, which makes f5 0, step equal to (int) f2, and scale (0.4-0.25)*0.5 = 0.075.
 * Start and end group calls must stay paired.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.ranges.RangesKt;

public abstract class ProgressIndicatorKt2 {
    public static final TransformState rememberCircularProgressState(float f, float f2, int i, Composer composer, int i2) {
        composer.startReplaceableGroup(-2136847435);
        float progress = Math.min(1.0f, f / f2);
        float offset = Math.max(progress - 0.4f, 0.0f) * 5 / 3;
        float rawOffset = Math.abs(f) - f2;
        float f4 = 2;
        // offsetPct is clamped to between 0 and 0.5, and f5 = 2*(p - p²) is largest when p is at
        // that top value.
        float offsetPct = Math.max(0.0f, Math.min(rawOffset, f2 * f4) / f2) / 4;
        float f5 = (offsetPct - (float) Math.pow(offsetPct, 2)) * f4;
        // Adding i and then taking i away leaves step as the truncated sum.
        int step = (int) (f2 * progress + f2 * f5 * f4) + i - i;
        float offsetY = RangesKt.coerceAtMost(offset * 0.8f, 0.8f);
        float angle = (0.4f * offset + -0.25f + f5 * f4) * 0.5f;
        float opacity = Math.min(1.0f, offset);
        composer.startReplaceableGroup(-3687241);
        Object obj = composer.rememberedValue();
        if (obj == Composer.Companion.getEmpty()) {
            obj = new TransformState();
            composer.updateRememberedValue(obj);
        }
        composer.endReplaceableGroup();
        TransformState halfCircleState = (TransformState) obj;
        halfCircleState.setStep(step);
        halfCircleState.setOffsetX(0.0f);
        halfCircleState.setOffsetY(offsetY);
        halfCircleState.setScale(angle);
        halfCircleState.setAlpha(opacity);
        composer.endReplaceableGroup();
        return halfCircleState;
    }
}
