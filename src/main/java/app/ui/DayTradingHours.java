/*
 * Value record for one weekday's trading schedule: the day, a list of time ranges and whether
 * trading is allowed that day. It supports a copy with a bit mask for kept fields, equality and
 * hashing over all three fields, and a separate matches check that compares two schedules while
 * ignoring the day. The companion builds a closed default for any given day.
 */
package app.ui;

import java.time.DayOfWeek;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DayTradingHours implements WeekdayRule {
	public final DayOfWeek day;
	public final List timeRanges;
	public final boolean tradable;
	public static final int STABILITY = 8;
	public static final Companion Companion = new Companion( null);

	public DayTradingHours(DayOfWeek day, List timeRanges, boolean tradable) {
		Intrinsics.checkNotNullParameter(day, "day");
		Intrinsics.checkNotNullParameter(timeRanges, "timeRanges");
		this.day = day;
		this.timeRanges = timeRanges;
		this.tradable = tradable;
	}

	/**
	 * Each set mask bit keeps the current field instead of the argument: 1 keeps the day, 2 the
	 * time ranges, 4 the tradable flag; for example mask 5 keeps day and flag and takes only the
	 * new ranges.
	 */
	public static DayTradingHours copy$default(DayTradingHours hours, DayOfWeek day, List timeRanges, boolean tradable, int mask, Object marker) {
		return hours.copy((mask & 1) != 0 ? hours.day : day, (mask & 2) != 0 ? hours.timeRanges : timeRanges, (mask & 4) != 0 ? hours.tradable : tradable);
	}

	@Override
	public DayOfWeek dayOfWeek() {
		return this.day;
	}

	@Override
	public boolean matches(WeekdayRule other) {
		Intrinsics.checkNotNullParameter(other, "other");
		if (this == other) {
			return true;
		} else if (!Intrinsics.areEqual(DayTradingHours.class, other.getClass())) {
			return false;
		} else {
			DayTradingHours hours = (DayTradingHours)other;
			if (!Intrinsics.areEqual(this.timeRanges, hours.timeRanges)) {
				return false;
			} else {
				return this.tradable == hours.tradable;
			}
		}
	}

	public final DayTradingHours copy(DayOfWeek day, List timeRanges, boolean tradable) {
		Intrinsics.checkNotNullParameter(day, "day");
		Intrinsics.checkNotNullParameter(timeRanges, "timeRanges");
		return new DayTradingHours(day, timeRanges, tradable);
	}

	public final List getTimeRanges() {
		return this.timeRanges;
	}

	public final boolean isTradable() {
		return this.tradable;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DayTradingHours)) {
			return false;
		} else {
			DayTradingHours hours = (DayTradingHours)other;
			if (this.day != hours.day) {
				return false;
			} else if (!Intrinsics.areEqual(this.timeRanges, hours.timeRanges)) {
				return false;
			} else {
				return this.tradable == hours.tradable;
			}
		}
	}

	@Override
	public int hashCode() {
		// Combines day, ranges and flag with the 31 multiplier in the same order equals checks
		// them, so equal records always hash alike.
		return (this.day.hashCode() * 31 + this.timeRanges.hashCode()) * 31 + Boolean.hashCode(this.tradable);
	}

	@Override
	public String toString() {
		return "DayTradingHoursData(day=" + this.day + ", timeRanges=" + this.timeRanges + ", isTradable=" + this.tradable + ')';
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public Companion() {
		}

		/**
		 * The default for a day has no time ranges and is not tradable.
		 */
		public final DayTradingHours createDefault(DayOfWeek day) {
			Intrinsics.checkNotNullParameter(day, "day");
			return new DayTradingHours(day, CollectionsKt.emptyList(), false);
		}

	}
}
