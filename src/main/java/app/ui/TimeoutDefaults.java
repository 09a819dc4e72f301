/*
 * Holds three Kotlin Duration constants: 4 seconds, 8 seconds and an infinite default.
 */
package app.ui;

import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;

public final class TimeoutDefaults {
    public static final TimeoutDefaults INSTANCE = new TimeoutDefaults();
    /**
     * Each long is Kotlin's encoded Duration value, not a count of seconds or milliseconds, so it
     * has to be handed to code that expects a Duration.
     */
    public static final long SHORT_TIMEOUT = DurationKt.toDuration(4, DurationUnit.SECONDS);
    public static final long LONG_TIMEOUT = DurationKt.toDuration(8, DurationUnit.SECONDS);
    // Duration.INFINITE (Java can't name the companion's members): stays until taken down
    public static final long DEFAULT_TIMEOUT = DurationKt.toDuration(Double.POSITIVE_INFINITY, DurationUnit.SECONDS);

    public final long getDefaultTimeout() {
        return DEFAULT_TIMEOUT;
    }

    public final long getLongTimeout() {
        return LONG_TIMEOUT;
    }

    public final long getShortTimeout() {
        return SHORT_TIMEOUT;
    }
}
