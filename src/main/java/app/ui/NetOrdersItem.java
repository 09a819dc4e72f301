/*
 * Immutable record of an instrument's net orders: the name, the item count as text, the code and
 * the item list, all required non-null. Besides value equality it offers isPlaceholder, which
 * flags empty or default-looking entries.
 */
package app.ui;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetOrdersItem {
    public final String code;
    public final String instrumentName;
    public final List items;
    public final String itemsCount;

    public NetOrdersItem(String instrumentName, String itemsCount, String code, List items) {
        Intrinsics.checkNotNull(instrumentName, "instrumentName");
        Intrinsics.checkNotNull(itemsCount, "itemsCount");
        Intrinsics.checkNotNull(code, "code");
        Intrinsics.checkNotNull(items, "items");
        this.instrumentName = instrumentName;
        this.itemsCount = itemsCount;
        this.code = code;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getItemsCount() {
        return this.itemsCount;
    }

    /**
     * Returns true when all three strings are blank or equal "n", "0" and "c" respectively,
     * whatever the list holds. Otherwise it is true only if items is empty. For example, name "",
     * count "0" and code "c" with three items gives true, while name "abc" gives true only with an
     * empty list.
     */
    public final boolean isPlaceholder() {
        return ((StringsKt.isBlank(this.instrumentName)) || Intrinsics.areEqual(this.instrumentName, "n")) && ((StringsKt.isBlank(this.itemsCount)) || Intrinsics.areEqual(this.itemsCount, "0")) && ((StringsKt.isBlank(this.code)) || Intrinsics.areEqual(this.code, "c")) ? true : this.items.isEmpty();
    }


    /**
     * All four fields take part, items through List.equals, and hashCode combines the same four
     * fields in the same order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetOrdersItem)) {
            return false;
        }
        NetOrdersItem netOrdersItem = (NetOrdersItem) obj;
        return Intrinsics.areEqual(this.instrumentName, netOrdersItem.instrumentName) && Intrinsics.areEqual(this.itemsCount, netOrdersItem.itemsCount) && Intrinsics.areEqual(this.code, netOrdersItem.code) && Intrinsics.areEqual(this.items, netOrdersItem.items);
    }


    public int hashCode() {
        return (((((this.instrumentName.hashCode() * 31) + this.itemsCount.hashCode()) * 31) + this.code.hashCode()) * 31) + this.items.hashCode();
    }


    public String toString() {
        return "NetOrdersItem(instrumentName=" + this.instrumentName + ", itemsCount=" + this.itemsCount + ", code=" + this.code + ", items=" + this.items + ')';
    }
}
