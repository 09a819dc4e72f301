/*
 * Unit and density conversions forward to DensityDefaults, or to FontScalingDefaults for font
 * scaling, with the layer scope as the first argument. Each getter routes to a default method that
 * returns a fixed value: the library shadow color, the Auto compositing strategy, no render
 * effect, or an unspecified size. Each setter routes to an empty default, so a written value is
 * dropped and later reads still return the defaults.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

/** Static default implementations of GraphicsLayerScope members. */
public abstract class LayerScopeDelegates {

    /**
     * Forwards unchanged; the layer scope serves as the density source for the conversion.
     */
    public static int roundUnitToPx(GraphicsLayerScope layerScope, long value) {
        return DensityDefaults.roundUnitToPx(layerScope, value);
    }

    public static int roundToPx(GraphicsLayerScope layerScope, float value) {
        return DensityDefaults.roundToPx(layerScope, value);
    }

    public static long dpToPixelSize(GraphicsLayerScope layerScope, float value) {
        return DensityDefaults.dpToPixelSize(layerScope, value);
    }

    public static float dpToFloatPixels(GraphicsLayerScope layerScope, float value) {
        return DensityDefaults.dpToFloatPixels(layerScope, value);
    }

    public static Rect toPixelRect(GraphicsLayerScope layerScope, DpRect dpRect) {
        return DensityDefaults.toPixelRect(layerScope, dpRect);
    }

    public static long convertSize(GraphicsLayerScope layerScope, long value) {
        return DensityDefaults.convertSize(layerScope, value);
    }

    /**
     * Font-scaled conversions are the only ones sent to FontScalingDefaults; the other conversions
     * here go to DensityDefaults.
     */
    public static long fontScaledUnit(GraphicsLayerScope layerScope, float value) {
        return FontScalingDefaults.fontScaledUnit(layerScope, value);
    }

    public static long intToUnit(GraphicsLayerScope layerScope, int value) {
        return DensityDefaults.intToUnit(layerScope, value);
    }

    /**
     * Ambient and spot shadow defaults both read the same library shadow color, so they are equal
     * unless an implementation overrides them.
     */
    public static long defaultAmbientShadowColor(GraphicsLayerScope layerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * The compositing strategy is a packed int, and this returns the packed value of Auto from the
     * companion.
     */
    public static int defaultCompositingStrategy(GraphicsLayerScope layerScope) {
        return CompositingStrategy.Companion.getAuto__NrFUSI();
    }

    /**
     * A null result means no render effect, so callers must handle null.
     */
    public static RenderEffect defaultRenderEffect(GraphicsLayerScope layerScope) {
        return null;
    }

    /**
     * Size is packed into a long, and Unspecified marks that no size is known, so check it before
     * reading width or height.
     */
    public static long defaultSize(GraphicsLayerScope layerScope) {
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    public static long defaultSpotShadowColor(GraphicsLayerScope layerScope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * Does nothing, so the passed color is discarded.
     */
    public static void defaultSetAmbientShadowColor(GraphicsLayerScope layerScope, long value) {}

    public static void defaultSetCompositingStrategy(GraphicsLayerScope layerScope, int value) {}

    public static void defaultSetRenderEffect(GraphicsLayerScope layerScope, RenderEffect effect) {}

    public static void defaultSetSpotShadowColor(GraphicsLayerScope layerScope, long value) {}

    /**
     * Always yields the library default, because the matching setter stores nothing.
     */
    public static long getAmbientShadowColor(GraphicsLayerScope layerScope) {
        return defaultAmbientShadowColor(layerScope);
    }

    public static int getCompositingStrategy(GraphicsLayerScope layerScope) {
        return defaultCompositingStrategy(layerScope);
    }

    public static RenderEffect getRenderEffect(GraphicsLayerScope layerScope) {
        return defaultRenderEffect(layerScope);
    }

    /**
     * Returns Unspecified on every call, regardless of any earlier writes.
     */
    public static long getSize(GraphicsLayerScope layerScope) {
        return defaultSize(layerScope);
    }

    public static long getSpotShadowColor(GraphicsLayerScope layerScope) {
        return defaultSpotShadowColor(layerScope);
    }

    /**
     * Routes to an empty default; a following getAmbientShadowColor still returns the default
     * color.
     */
    public static void setAmbientShadowColor(GraphicsLayerScope layerScope, long value) {
        defaultSetAmbientShadowColor(layerScope, value);
    }

    /**
     * The int is dropped, and getCompositingStrategy keeps returning Auto.
     */
    public static void setCompositingStrategy(GraphicsLayerScope layerScope, int value) {
        defaultSetCompositingStrategy(layerScope, value);
    }

    /**
     * The effect is not kept, so getRenderEffect still returns null afterwards.
     */
    public static void setRenderEffect(GraphicsLayerScope layerScope, RenderEffect effect) {
        defaultSetRenderEffect(layerScope, effect);
    }

    public static void setSpotShadowColor(GraphicsLayerScope layerScope, long value) {
        defaultSetSpotShadowColor(layerScope, value);
    }

    /**
     * This is the reverse direction of fontScaledUnit, turning a font-scaled unit back into a
     * float through FontScalingDefaults.
     */
    public static float fontUnitToFloat(GraphicsLayerScope layerScope, long value) {
        return FontScalingDefaults.fontUnitToFloat(layerScope, value);
    }

    public static float convertFloat(GraphicsLayerScope layerScope, float value) {
        return DensityDefaults.convertFloat(layerScope, value);
    }

    public static float convertInt(GraphicsLayerScope layerScope, int value) {
        return DensityDefaults.convertInt(layerScope, value);
    }

    public static long convertLong(GraphicsLayerScope layerScope, long value) {
        return DensityDefaults.convertLong(layerScope, value);
    }

    /**
     * Reads the float held in a packed unit value by way of DensityDefaults.
     */
    public static float unitToFloat(GraphicsLayerScope layerScope, long value) {
        return DensityDefaults.unitToFloat(layerScope, value);
    }
}
