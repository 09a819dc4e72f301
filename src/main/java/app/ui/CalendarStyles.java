/*
 * Reads the calendar's theme styles once, at construction, and keeps each one as a final field,
 * along with a Paint colored from the range fill. The attribute set is resolved from the calendar
 * style theme attribute. Each day and year style resource id is then passed with the context to
 * v50.a. The typed array is recycled last, after every read.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;

import app.ui.v50;

public final class CalendarStyles {

    public final v50 dayStyle;
    public final v50 selectedDayStyle;
    public final v50 todayStyle;
    public final v50 rangeStyle;
    public final v50 yearStyle;
    public final v50 yearSelectedStyle;
    public final v50 yearTodayStyle;
    public final Paint rangeFillColorPaint;

    public CalendarStyles(Context context) {
        // obtainStyledAttributes returns a TypedArray that has to be recycled when reading is
        // done. Every getResourceId call and the color read below must stay ahead of the recycle
        // at the end.
        TypedArray a =
            context.obtainStyledAttributes(
                StyleAttributes.getAttributeSet(
                    context, ThemeAttrs.CALENDAR_STYLE_ATTR, MaterialCalendar.class.getCanonicalName()),
                CalendarStyleable.ATTRIBUTES);

        // getResourceId falls back to 0 when the attribute is absent, and that 0 is passed
        // unchanged to v50.a.
        dayStyle = v50.a(context, a.getResourceId(CalendarStyleable.DAY_STYLE, 0));
        selectedDayStyle =
            v50.a(context, a.getResourceId(CalendarStyleable.SELECTED_DAY_STYLE, 0));
        todayStyle = v50.a(context, a.getResourceId(CalendarStyleable.TODAY_STYLE, 0));
        rangeStyle = v50.a(context, a.getResourceId(CalendarStyleable.RANGE_STYLE, 0));
        // The range fill color must be read before the array is recycled; its default color fills
        // rangeFillColorPaint.
        ColorStateList rangeFillColor = TypedArrayHelper.getColorStateList(context, a, CalendarStyleable.RANGE_FILL_COLOR);

        yearStyle = v50.a(context, a.getResourceId(CalendarStyleable.YEAR_STYLE, 0));
        yearSelectedStyle =
            v50.a(context, a.getResourceId(CalendarStyleable.YEAR_SELECTED_STYLE, 0));
        yearTodayStyle =
            v50.a(context, a.getResourceId(CalendarStyleable.YEAR_TODAY_STYLE, 0));

        rangeFillColorPaint = new Paint();
        // Only the state list's default color is used, so colors for specific states never reach
        // this paint.
        rangeFillColorPaint.setColor(rangeFillColor.getDefaultColor());

        a.recycle();
    }
}
