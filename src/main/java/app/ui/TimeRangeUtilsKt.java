/*
 * Time-of-day range helpers. containsTime tests inclusive membership, overlaps checks endpoints
 * with it in both directions, and mergeRanges returns either one combined range or both ranges
 * ordered by start.
 */
package app.ui;

import java.time.LocalTime;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimeRangeUtilsKt {
    public static final boolean containsTime(LocalTime localTime, TimeRange range) {
        LocalTime start = range.getStart();
        LocalTime end = range.getEnd();
        // Both ends are inclusive: for 09:00–17:00, 09:00 and 17:00 are inside and 17:01 is not.
        return (Intrinsics.areEqual(localTime, start) || localTime.isAfter(start)) && (Intrinsics.areEqual(localTime, end) || localTime.isBefore(end));
    }

    public static final boolean overlaps(TimeRange range, TimeRange other) {
        // Ranges that only touch count as overlapping: 09:00–12:00 and 12:00–15:00 share 12:00.
        return containsTime(range.getStart(), other) || containsTime(range.getEnd(), other) || containsTime(other.getStart(), range) || containsTime(other.getEnd(), range);
    }

    public static final List mergeRanges(TimeRange range, TimeRange other) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        if (overlaps(range, other)) {
            // 09:00–12:00 with 11:00–14:00 gives a single 09:00–14:00. 13:00–14:00 with
            // 09:00–10:00 does not overlap, so it gives both ranges sorted as 09:00–10:00, then
            // 13:00–14:00.
            return ListsJvm.listOf(new TimeRange(range.getStart().isBefore(other.getStart()) ? range.getStart() : other.getStart(), range.getEnd().isAfter(other.getEnd()) ? range.getEnd() : other.getEnd()));
        }
        return CollectionsKt.sortedWith(Lists.listOf(new TimeRange[]{range, other}), new Comparator() {
            @Override
            public final int compare(Object o, Object o1) {
                return Comparisons.compareValues(((TimeRange) o).getStart(), ((TimeRange) o1).getStart());
            }
        });
    }
}
