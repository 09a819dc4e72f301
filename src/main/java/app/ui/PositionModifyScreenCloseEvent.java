/*
 * Analytics event named position_modify_screen_close that carries instrument and code parameters.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PositionModifyScreenCloseEvent extends NamedParamsEvent {

    public PositionModifyScreenCloseEvent(String instrument, String code) {
        super("position_modify_screen_close",
                TuplesKt.to("instrument", instrument),
                TuplesKt.to("code", code));
        // Java requires super first, so these null checks run only after the parameter pairs were
        // built.
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
