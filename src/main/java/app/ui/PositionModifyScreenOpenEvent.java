/*
 * An analytics event with a fixed name and two parameters, built with TuplesKt.to because Java has
 * no infix to.
 */
package app.ui;

import kotlin.TuplesKt;

/** Analytics: the modify-position screen was shown (the pair of {@link PositionModifyScreenCloseEvent}). */
public final class PositionModifyScreenOpenEvent extends NamedParamsEvent {

    public PositionModifyScreenOpenEvent(String instrument, String code) {
        super("position_modify_screen_open",
                TuplesKt.to("instrument", instrument),
                TuplesKt.to("code", code));
    }
}
