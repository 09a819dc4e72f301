/*
 * Analytics event "order_entry_type_change" carrying the instrument symbol and the getValue() of
 * the new and previous order-type items.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events.Order.Create.OrderType.Item;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEntryTypeChangeEvent extends NamedParamsEvent {
    public OrderEntryTypeChangeEvent(String instrumentSymbol, Item value, Item previous) {
        // Each argument is null-checked before getValue runs, so a null item fails with its
        // parameter name rather than inside getValue.
        super("order_entry_type_change", TuplesKt.to("instrument", requireValue(instrumentSymbol, "instrumentSymbol")), TuplesKt.to("value", requireValue(value, "value").getValue()), TuplesKt.to("previous", requireValue(previous, "previous").getValue()));
    }

    // Runs the parameter null check inside the super(...) arguments.
    private static final <T> T requireValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }
}
