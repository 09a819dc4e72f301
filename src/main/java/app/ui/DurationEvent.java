/*
 * Base class for events that carry one parameter, duration, paired by TuplesKt.to and passed to
 * the parent constructor.
 */
package app.ui;

import kotlin.TuplesKt;

/** An event that reports how long something took: its "duration", in milliseconds. */
public abstract class DurationEvent extends NamedParamsEvent {
    public DurationEvent(String name, long duration) {
        super(name, TuplesKt.to("duration", duration));
    }
}
