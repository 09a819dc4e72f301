/*
 * Static conversions between Compose sp, dp, px, Size and DpSize, using a LazyLayoutMeasureScope's
 * density and font scale. Dp, TextUnit, Size and DpSize are packed into float or long values here.
 * The methods take and return those raw primitives and unpack them through the static accessors.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public abstract class LazyUnitConverters {

    /**
     * The sp value is multiplied by the font scale and returned as a Dp. For example, 14sp at font
     * scale 1.5 gives 21. A TextUnit of any type other than sp throws IllegalStateException.
     */
    public static float spToPx(LazyLayoutMeasureScope lazyLayoutMeasureScope, long textUnit) {
        if (TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(textUnit), TextUnitType.Companion.getSp_UIouoOA())) {
            return Dp.constructor_impl(TextUnit.getValue_impl(textUnit) * lazyLayoutMeasureScope.getFontScale());
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    /**
     * Divides pixels by density. For example, 300px at density 2.0 gives 150dp.
     */
    public static float pxToDp(LazyLayoutMeasureScope lazyLayoutMeasureScope, float px) {
        return Dp.constructor_impl(px / lazyLayoutMeasureScope.getDensity());
    }

    /**
     * The int is widened to float before dividing, so nothing is truncated. For example, 5px at
     * density 2.0 gives 2.5dp.
     */
    public static float intPxToDp(LazyLayoutMeasureScope lazyLayoutMeasureScope, int px) {
        return Dp.constructor_impl(px / lazyLayoutMeasureScope.getDensity());
    }

    /**
     * Each side is converted on its own. For example, a 200 by 100 px Size at density 2.0 gives a
     * 100 by 50 dp DpSize. The unspecified sentinel maps to DpSize.Unspecified instead of being
     * divided.
     */
    public static long sizeToDpSize(LazyLayoutMeasureScope lazyLayoutMeasureScope, long size) {
        // 9205357640488583168L is the packed Size.Unspecified value
        return size != 9205357640488583168L ? DpKt.DpSize_YgX7TsA(lazyLayoutMeasureScope.toDp_u2uoSUM_2(Size.getWidth_impl(size)), lazyLayoutMeasureScope.toDp_u2uoSUM_2(Size.getHeight_impl(size))) : DpSize.Companion.getUnspecified_MYxV2XQ();
    }

    /**
     * Reverse of sizeToDpSize. For example, 100 by 50 dp at density 2.0 gives 200 by 100 px, and
     * unspecified maps to Size.Unspecified.
     */
    public static long dpSizeToSize(LazyLayoutMeasureScope lazyLayoutMeasureScope, long dpSize) {
        // 9205357640488583168L is the packed DpSize.Unspecified value
        return dpSize != 9205357640488583168L ? SizeKt.Size(lazyLayoutMeasureScope.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(dpSize)), lazyLayoutMeasureScope.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(dpSize))) : Size.Companion.getUnspecified_NH_jbRc();
    }

    /**
     * Divides dp by font scale. For example, 24dp at font scale 1.2 gives 20sp.
     */
    public static long dpToSp(LazyLayoutMeasureScope lazyLayoutMeasureScope, float dp) {
        return TextUnitKt.getSp(dp / lazyLayoutMeasureScope.getFontScale());
    }

    /**
     * Divides by font scale times density. For example, 60px at density 2.0 and font scale 1.5
     * gives 60 / 3 = 20sp.
     */
    public static long pxToSp(LazyLayoutMeasureScope lazyLayoutMeasureScope, float px) {
        return TextUnitKt.getSp(px / (lazyLayoutMeasureScope.getFontScale() * lazyLayoutMeasureScope.getDensity()));
    }

    /**
     * Same formula as pxToSp. The int is widened to float first, so 5px at scale 1.0 and density
     * 2.0 gives 2.5sp.
     */
    public static long intPxToSp(LazyLayoutMeasureScope lazyLayoutMeasureScope, int px) {
        return TextUnitKt.getSp(px / (lazyLayoutMeasureScope.getFontScale() * lazyLayoutMeasureScope.getDensity()));
    }
}
