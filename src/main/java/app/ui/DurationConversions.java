/*
 * Converts a duration value between two Kotlin DurationUnit values, as a double or as a long,
 * after rejecting null units.
 */
package app.ui;

import kotlin.time.DurationUnit;

public abstract class DurationConversions {
    public static final double convertDouble(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // The count from converting one source unit into the target unit picks the path. When it
        // is positive the value is multiplied by it: a count of 1000 turns 2.5 into 2500.0.
        // Otherwise the value is divided by the count for one target unit in source units: 60
        // turns 120.0 into 2.0.
        long convert = targetUnit.c().convert(1L, sourceUnit.c());
        if (convert > 0) {
            return value * convert;
        }
        return value / sourceUnit.c().convert(1L, targetUnit.c());
    }

    public static final long convertLong(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.c().convert(value, sourceUnit.c());
    }

    /**
     * Makes the same single convert call as convertLong.
     */
    public static final long convertDurationLong(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.c().convert(value, sourceUnit.c());
    }
}
