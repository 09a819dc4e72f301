/*
 * Holds the look of one calendar day cell and paints it onto a TextView. create reads the insets,
 * colors, stroke width and shape from a style resource into an immutable instance. applyTo then
 * builds a ripple background from those values, so a style is read once and can be applied to many
 * views.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final ColorStateList textColor;
    public final ShapeModel shapeModel;
    public final int strokeWidth;

    /**
     * Each inset must be zero or more, or Preconditions throws IllegalArgumentException before any
     * field is set; the Rect itself is stored, not copied.
     */
    public CalendarItemStyle(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeModel shapeModel, Rect itemInsets) {
        Preconditions.checkArgumentNonnegative(itemInsets.left);
        Preconditions.checkArgumentNonnegative(itemInsets.top);
        Preconditions.checkArgumentNonnegative(itemInsets.right);
        Preconditions.checkArgumentNonnegative(itemInsets.bottom);
        this.insets = itemInsets;
        this.textColor = textColor;
        this.fillColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeModel = shapeModel;
    }

    public static CalendarItemStyle create(Context context, int itemStyle) {
        // A style id of 0 fails here with IllegalArgumentException.
        Preconditions.checkArgument(itemStyle != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray themeAttributes = context.obtainStyledAttributes(itemStyle, Styleables.CalendarItem);
        // Inset attributes that are missing default to 0 pixels.
        int insetLeft = themeAttributes.getDimensionPixelOffset(Styleables.CalendarItem_insetLeft, 0);
        int insetTop = themeAttributes.getDimensionPixelOffset(Styleables.CalendarItem_insetTop, 0);
        int insetRight = themeAttributes.getDimensionPixelOffset(Styleables.CalendarItem_insetRight, 0);
        int insetBottom = themeAttributes.getDimensionPixelOffset(Styleables.CalendarItem_insetBottom, 0);
        Rect itemInsets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList backgroundColor =
                TypedArrayHelper.getColorStateList(context, themeAttributes, Styleables.CalendarItem_itemFillColor);
        ColorStateList textColor =
                TypedArrayHelper.getColorStateList(context, themeAttributes, Styleables.CalendarItem_itemTextColor);
        ColorStateList strokeColor =
                TypedArrayHelper.getColorStateList(context, themeAttributes, Styleables.CalendarItem_itemStrokeColor);
        int strokeWidth = themeAttributes.getDimensionPixelSize(Styleables.CalendarItem_itemStrokeWidth, 0);
        // Shape appearance and overlay ids that are missing are passed on as 0.
        ShapeModel itemShape =
                ShapeModel.builder(
                        context,
                        themeAttributes.getResourceId(Styleables.CalendarItem_itemShapeAppearance, 0),
                        themeAttributes.getResourceId(Styleables.CalendarItem_itemShapeAppearanceOverlay, 0))
                        .build();
        // The array is recycled only after every attribute has been read, because a recycled
        // TypedArray must not be read again.
        themeAttributes.recycle();
        return new CalendarItemStyle(
                backgroundColor, textColor, strokeColor, strokeWidth, itemShape, itemInsets);
    }

    public void applyTo(TextView view) {
        // The two drawables share the shape. The first draws the visible fill and stroke, and the
        // second is the ripple's mask, which keeps the ripple inside that same shape.
        ShapedDrawable highlightDrawable = new ShapedDrawable();
        ShapedDrawable rippleDrawable = new ShapedDrawable();
        highlightDrawable.setShapeAppearanceModel(shapeModel);
        rippleDrawable.setShapeAppearanceModel(shapeModel);
        highlightDrawable.setFillColor(fillColor);
        highlightDrawable.setStroke(strokeWidth, strokeColor);
        view.setTextColor(textColor);
        // The ripple uses the text color at alpha 30 out of 255, which is about 12 percent.
        RippleDrawable itemBackground =
                new RippleDrawable(textColor.withAlpha(30), highlightDrawable, rippleDrawable);
        // The whole background is wrapped in the insets, so both the fill and the ripple are
        // pulled in from the view's edges.
        ViewCompat.setBackground(view, new InsetDrawable(itemBackground, insets.left, insets.top, insets.right, insets.bottom));
    }
}
