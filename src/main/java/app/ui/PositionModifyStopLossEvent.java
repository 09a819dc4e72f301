/*
 * Event named position_modify_stop_loss_points_change that carries instrument and code parameters.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PositionModifyStopLossEvent extends NamedParamsEvent {
    public PositionModifyStopLossEvent(String instrument, String code) {
        super(
                "position_modify_stop_loss_points_change",
                TuplesKt.to("instrument", instrument),
                TuplesKt.to("code", code)
        );
        // These checks can only run after super, because Java requires the super call first. So
        // the pairs are already built when a null is rejected.
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(code, "code");
    }
}
