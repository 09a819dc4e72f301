/*
 * Formats a date relative to the current time using Android's DateUtils, with a minimum resolution
 * of 60000 ms, so spans below one minute are shown as minutes.
 */
package app.ui;

import android.text.format.DateUtils;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateUtilsKt {
    public static final String toRelativeTimeString(final Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), 60000L).toString();
    }
}
