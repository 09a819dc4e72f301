/*
 * Time source that measures time from System.nanoTime() relative to a start captured when the
 * class loads. TimeMarks turns the elapsed nanoseconds into ticks and marks.
 */
package app.ui;

import kotlin.time.DurationUnit;

public final class SystemNanoTimeSource implements ValueSupplier {
    public static final SystemNanoTimeSource instance = new SystemNanoTimeSource();

    public static final long startNanos = System.nanoTime();

    public final long diffNanos(long start, long end) {
        return DurationMath.minusChecked(start, end, DurationUnit.NANOSECONDS);
    }

    @Override
    public Handle get() {
        return TimeMarks.INSTANCE.toMark(this.elapsedTicks());
    }

    public long elapsedTicks() {
        return TimeMarks.INSTANCE.toTicks(this.elapsedNanos());
    }

    /**
     * Subtracting two nanoTime readings stays correct even if the raw counter overflows between
     * them.
     */
    public final long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
