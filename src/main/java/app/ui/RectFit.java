/*
 * Two strategies for fitting a start size and an end size together. WIDTH_FIT gives both the same
 * width and scales each height to match, and HEIGHT_FIT does the same with heights.
 * chooseFitStrategy picks one of them by mode.
 */
package app.ui;

import android.graphics.RectF;

public abstract class RectFit {
    public static final PathBuilder2 WIDTH_FIT = new PathBuilder2() {
        @Override // app.ui.PathBuilder2
        public final FitResult computeFit(float f, float f2, float f3, float f4, float f5, float f6, float f7) {
            // f4 and f6 both become size, and each height is scaled by its own ratio. With f4=100,
            // f5=50, f6=200, f7=80 and size 150, the heights become 75 and 60.
            float size = TransitionMath.lerp(f4, f6, f2, f3, f, true);
            float startScale = size / f4;
            float endScale = size / f6;
            return new FitResult(startScale, endScale, size, f5 * startScale, size, f7 * endScale);
        }

        @Override // app.ui.PathBuilder2
        public boolean isValid(FitResult result) {
            return result.startHeight > result.endHeight;
        }

        @Override // app.ui.PathBuilder2
        public void applyOffset(RectF rectF, float f, FitResult result) {
            float abs = Math.abs(result.endHeight - result.startHeight);
            // Pulls the bottom edge up by the height gap times f; heights of 75 and 60 with f=0.5
            // move it up by 7.5.
            rectF.bottom -= abs * f;
        }
    };
    public static final PathBuilder2 HEIGHT_FIT = new PathBuilder2() {
        @Override // app.ui.PathBuilder2
        public final FitResult computeFit(float f, float f2, float f3, float f4, float f5, float f6, float f7) {
            float size = TransitionMath.lerp(f5, f7, f2, f3, f, true);
            float startScale = size / f5;
            float endScale = size / f7;
            return new FitResult(startScale, endScale, f4 * startScale, size, f6 * endScale, size);
        }

        @Override // app.ui.PathBuilder2
        public boolean isValid(FitResult result) {
            return result.startWidth > result.endWidth;
        }

        @Override // app.ui.PathBuilder2
        public void applyOffset(RectF rectF, float f, FitResult result) {
            // Half the width gap is taken from each side, so a gap of 40 at f=0.5 moves left in by
            // 10 and right in by 10, keeping the rect centred.
            float abs = Math.abs(result.endWidth - result.startWidth) / 2.0f;
            rectF.left += abs * f;
            rectF.right -= f * abs;
        }
    };

    /**
     * Mode 0 decides by fitsByWidth, 1 always returns WIDTH_FIT and 2 always HEIGHT_FIT; any other
     * mode throws.
     */
    public static PathBuilder2 chooseFitStrategy(int i, boolean z, RectF rectF, RectF rectF2) {
        if (i == 0) {
            return fitsByWidth(z, rectF, rectF2) ? WIDTH_FIT : HEIGHT_FIT;
        }
        if (i != 1) {
            if (i == 2) {
                return HEIGHT_FIT;
            }
            throw new IllegalArgumentException("Invalid fit mode: " + i);
        }
        return WIDTH_FIT;
    }

    public static boolean fitsByWidth(boolean z, RectF rectF, RectF rectF2) {
        float width = rectF.width();
        float height = rectF.height();
        float width2 = rectF2.width();
        float height2 = rectF2.height();
        // With z true, 100x50 against 200x150 gives 150*100/200 = 75 >= 50, so the result is true.
        // A zero divisor yields Infinity or NaN, and a NaN comparison is false.
        return z ? (height2 * width) / width2 >= height : (width2 * height) / width >= height2;
    }
}
