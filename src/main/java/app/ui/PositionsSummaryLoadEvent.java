/*
 * Duration event named positions_summary_load that carries the given long value.
 */
package app.ui;

public final class PositionsSummaryLoadEvent extends DurationEvent {
    public PositionsSummaryLoadEvent(long value) {
        super("positions_summary_load", value);
    }
}
