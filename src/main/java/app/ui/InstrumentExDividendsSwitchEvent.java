/*
 * Named event for the ex-dividends switch in the instrument details widget, carrying the
 * instrument name under the key "instrument".
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentExDividendsSwitchEvent extends NamedParamsEvent {
    public InstrumentExDividendsSwitchEvent(String instrumentName) {
        super("instrument_details_widget_exdividends_switch", TuplesKt.to("instrument", instrumentName));
        Intrinsics.checkNotNullParameter(instrumentName, "instrument");
    }
}
