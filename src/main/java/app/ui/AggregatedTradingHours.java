/*
 * Immutable value holding a day-of-week range, a list value and a market-closed flag, with
 * equality, hashing and text built from all three. The constructor rejects a null range or list
 * through Kotlin's parameter checks, so the getters and hashCode can dereference both without null
 * handling.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AggregatedTradingHours {
    public final DayOfWeekRange dayOfWeekRange;
    public final List value;
    public final boolean isMarketClosed;

    public AggregatedTradingHours(DayOfWeekRange dayOfWeekRange, List value, boolean isMarketClosed) {
        Intrinsics.checkNotNullParameter(dayOfWeekRange, "dayOfWeekRange");
        Intrinsics.checkNotNullParameter(value, "value");
        this.dayOfWeekRange = dayOfWeekRange;
        this.value = value;
        this.isMarketClosed = isMarketClosed;
    }

    public final DayOfWeekRange getDayOfWeekRange() {
        return dayOfWeekRange;
    }

    public final List getValue() {
        return value;
    }

    public final boolean isMarketClosed() {
        return isMarketClosed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AggregatedTradingHours)) {
            return false;
        }
        AggregatedTradingHours that = (AggregatedTradingHours) other;
        // Range and list are compared with Intrinsics.areEqual, which is a null-aware equals; the
        // flag is compared last by value.
        if (!Intrinsics.areEqual(dayOfWeekRange, that.dayOfWeekRange)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, that.value)) {
            return false;
        }
        return isMarketClosed == that.isMarketClosed;
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the three fields that equals compares, using multiplier 31; for
        // example, range hash 1, list hash 2 and closed true give (1*31+2)*31+1231 = 2254.
        return (((dayOfWeekRange.hashCode() * 31) + this.value.hashCode()) * 31) + Boolean.hashCode(isMarketClosed);
    }

    @Override
    public String toString() {
        return "AggregatedTradingHours(dayOfWeekRange=" + dayOfWeekRange + ", value=" + this.value + ", isMarketClosed=" + isMarketClosed + ")";
    }
}
