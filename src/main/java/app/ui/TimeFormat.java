/*
 * Formats nanosecond durations for task-queue logs and writes fine-level log lines naming the
 * queue, a padded phase label and the task.
 */
package app.ui;

import java.util.Arrays;
import java.util.logging.Logger;

public abstract class TimeFormat {
    public static final void log(QueuedTask taskWrapper, TaskQueue taskQueue, String phase) {
        logInternal(taskWrapper, taskQueue, phase);
    }

    public static final String formatDuration(long value) {
        // Rounds half away from zero into s, ms or µs by adding or subtracting half a unit before
        // dividing. For example, 1,499,999 is at least 999,500, so it shows as (1,499,999 +
        // 500,000) / 1,000,000 = 1 ms. 999,499 shows as 999 µs.
        String duration = value <= -999500000 ? ((value - 500000000) / 1000000000) + " s " : value <= -999500 ? ((value - 500000) / 1000000) + " ms" : value <= 0 ? ((value - 500) / 1000) + " \u00B5s" : value < 999500 ? ((value + 500) / 1000) + " \u00B5s" : value < 999500000 ? ((value + 500000) / 1000000) + " ms" : ((value + 500000000) / 1000000000) + " s ";
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Right-aligns the result in at least six characters; the s branches carry a trailing
        // space.
        String format = String.format("%6s", Arrays.copyOf(new Object[]{duration}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public static final void logInternal(QueuedTask taskWrapper, TaskQueue taskQueue, String phase) {
        Logger logger = TimeLog.INSTANCE.getLogger();
        String name = taskQueue.getName();
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Left-aligns the phase in 22 characters so the task names in successive lines start at
        // the same column.
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{phase}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        logger.fine(name + " " + format + ": " + taskWrapper.getName());
    }
}
