/*
 * Groups text, box and overlay color sets into one immutable palette with value-based equality,
 * built either directly or through the companion's light and dark palette functions. The mask
 * constructor and both palette functions fill in a default for each part whose bit is set, so a
 * caller can override just one part. The palette functions open and close a replaceable group on
 * the composer around their work, so they must be called during composition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AuroraColors {
    public static final Companion Companion = new Companion(null);
    public final TextColors text;
    public final BoxColors box;
    public final OverlayColors overlay;

    /**
     * Bit 1 replaces text, bit 2 box and bit 4 overlay with a default instance, and a set bit
     * ignores the passed argument. For example, mask 5 keeps the given box but defaults text and
     * overlay. Each default comes from that type's own mask constructor with every mask bit set:
     * 2047 covers the eleven text arguments and 65535 the sixteen box ones.
     */
    public AuroraColors(TextColors text, BoxColors box, OverlayColors overlay, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new TextColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 2047, null) : text, (mask & 2) != 0 ? new BoxColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 65535, null) : box, (mask & 4) != 0 ? new OverlayColors(0L, 1, null) : overlay);
    }

    public AuroraColors(TextColors text, BoxColors box, OverlayColors overlay) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(box, "box");
        Intrinsics.checkNotNullParameter(overlay, "overlay");
        this.text = text;
        this.box = box;
        this.overlay = overlay;
    }

    public final TextColors getText() {
        return this.text;
    }

    public final BoxColors getBox() {
        return this.box;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuroraColors)) {
            return false;
        }
        AuroraColors auroraColors = (AuroraColors) other;
        // Two palettes are equal only when all three parts are equal.
        if (Intrinsics.areEqual(this.text, auroraColors.text) && Intrinsics.areEqual(this.box, auroraColors.box) && Intrinsics.areEqual(this.overlay, auroraColors.overlay)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Chains the three part hashes with the multiply-by-31 pattern, so palettes that equals
        // treats as equal always get equal hashes.
        return (((this.text.hashCode() * 31) + this.box.hashCode()) * 31) + this.overlay.hashCode();
    }

    @Override
    public String toString() {
        return "AuroraColors(text=" + this.text + ", box=" + this.box + ", overlay=" + this.overlay + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask bits pick defaults from the dark factories, following the same bit layout as the
         * mask constructor. Group key 56254485 must be closed by endReplaceableGroup before
         * returning, and the trace start and end calls run only while a trace is in progress.
         */
        public final AuroraColors darkPalette(TextColors text, BoxColors box, OverlayColors overlay, Composer composer, int $changed, int mask) {
            composer.startReplaceableGroup(56254485);
            TextColors text2 = (mask & 1) != 0 ? TextColors.Companion.dark(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 48, 2047) : text;
            BoxColors box2 = (mask & 2) != 0 ? BoxColors.Companion.dark(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 1572864, 65535) : box;
            OverlayColors overlay2 = (mask & 4) != 0 ? OverlayColors.Companion.dark(0L, composer, 48, 1) : overlay;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(56254485, $changed, -1, "com.example.mobile.ui.theme.colors.AuroraColors.Companion.darkPalette (AuroraColors.kt:41)");
            }
            AuroraColors auroraColors = new AuroraColors(text2, box2, overlay2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return auroraColors;
        }

        /**
         * Works like darkPalette but takes its defaults from the light factories and uses its own
         * group key, so the composer keeps the two groups apart.
         */
        public final AuroraColors lightPalette(TextColors text, BoxColors box, OverlayColors overlay, Composer composer, int $changed, int mask) {
            composer.startReplaceableGroup(1312253785);
            TextColors text2 = (mask & 1) != 0 ? TextColors.Companion.light(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 48, 2047) : text;
            BoxColors box2 = (mask & 2) != 0 ? BoxColors.Companion.light(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 1572864, 65535) : box;
            OverlayColors overlay2 = (mask & 4) != 0 ? OverlayColors.Companion.light(0L, composer, 48, 1) : overlay;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1312253785, $changed, -1, "com.example.mobile.ui.theme.colors.AuroraColors.Companion.lightPalette (AuroraColors.kt:29)");
            }
            AuroraColors auroraColors = new AuroraColors(text2, box2, overlay2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return auroraColors;
        }

        public Companion() {}
    }
}
