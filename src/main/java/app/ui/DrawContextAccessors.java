/*
 * Supplies fixed defaults for a DrawContext's canvas, density, graphics layer and layout
 * direction, ignoring the context passed in. The setters discard their arguments.
 */
package app.ui;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawContextKt;
import androidx.compose.ui.graphics.drawscope.EmptyCanvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class DrawContextAccessors {
    public static Canvas createCanvas(DrawContext drawContext) {
        // A new EmptyCanvas is built on every call, so two calls never return the same instance.
        return new EmptyCanvas();
    }

    public static Density defaultDensity(DrawContext drawContext) {
        return DrawContextKt.getDefaultDensity();
    }

    public static GraphicsLayer graphicsLayer(DrawContext drawContext) {
        // Always null, so callers must handle a missing layer.
        return null;
    }

    public static LayoutDirection layoutDirection(DrawContext drawContext) {
        return LayoutDirection.Ltr;
    }

    /**
     * Nothing is stored, so a later createCanvas call still returns a fresh EmptyCanvas rather
     * than the canvas passed here.
     */
    public static void setCanvas(DrawContext drawContext, Canvas canvas) {
    }

    public static void setDensity(DrawContext drawContext, Density density) {
    }

    public static void setGraphicsLayer(DrawContext drawContext, GraphicsLayer graphicsLayer) {
    }

    public static void setLayoutDirection(DrawContext drawContext, LayoutDirection layoutDirection) {
    }
}
