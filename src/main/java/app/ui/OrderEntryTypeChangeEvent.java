package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEntryTypeChangeEvent extends NamedParamsEvent {
    public OrderEntryTypeChangeEvent(String instrumentSymbol, Events.Order.Create.OrderType.Item value, Events.Order.Create.OrderType.Item previous) {
        // Sends the symbol and the getValue() of both type items; a null argument fails before the
        // super call.
        super("order_entry_type_change", Pairs.of("instrument", requireValue(instrumentSymbol, "instrumentSymbol")), Pairs.of("value", requireValue(value, "value").getValue()), Pairs.of("previous", requireValue(previous, "previous").getValue()));
    }

    // Runs the parameter null check inside the super(...) arguments.
    private static final <T> T requireValue(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }
}
