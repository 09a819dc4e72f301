/*
 * Analytics event "order_details_modify_click" carrying the instrument and id; the superclass
 * receives both before they are null-checked.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyOrderClickEvent extends InstrumentEvent {
    public ModifyOrderClickEvent(String instrument, String id) {
        super("order_details_modify_click", instrument, id);
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
