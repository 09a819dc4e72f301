/*
 * Chooses an order entry by entry type. Types x, y and z get a ConditionalOrderEntry carrying this
 * factory's flag and value, and every other type gets a StandardOrderEntry.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;

public class OrderEntryFactory implements EntryProvider {
    public final boolean flagEnabled;
    public final String flagValue;

    public OrderEntryFactory(boolean z) {
        // The one-argument form leaves flagValue null.
        this(z, null);
    }

    @Override
    public OrderEntry createEntry(OrderEntryTypeEnum orderEntryTypeEnum) {
        // A null type matches none of the three constants and yields a StandardOrderEntry.
        return (OrderEntryTypeEnum.x.equals(orderEntryTypeEnum) || OrderEntryTypeEnum.y.equals(orderEntryTypeEnum) || OrderEntryTypeEnum.z.equals(orderEntryTypeEnum)) ? new ConditionalOrderEntry(this.flagEnabled, this.flagValue) : new StandardOrderEntry();
    }

    public OrderEntryFactory(boolean z, String str) {
        this.flagEnabled = z;
        this.flagValue = str;
    }
}
