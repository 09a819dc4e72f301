/*
 * Duration event named shortcuts_load that carries the given long value.
 */
package app.ui;

public final class ShortcutsLoadEvent extends DurationEvent {
    public ShortcutsLoadEvent(long j) {
        super("shortcuts_load", j);
    }
}
