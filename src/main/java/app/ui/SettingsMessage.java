/*
 * Message holding a name, an enabled flag, a list of items, a stored kind number and presence
 * bits, with one shared default instance. The static initializer creates that instance and
 * registers it with lr8.r. The x method switches on an integer to return a byte flag, schema data,
 * new instances, a DefaultProtoBuilder or the default.
 */
package app.ui;

import java.util.List;

import app.ui.lr8;
import app.ui.tt8;

public final class SettingsMessage extends lr8 implements tt8 {
    private int kind;
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits, as read by the has methods below: 1 for count, 2 for offset and 4 for limit.
     */
    private int bitField0;
    private boolean enabled;
    private String name = "";
    private SortedReadOnlyList items = lr8.n();

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        lr8.r(SettingsMessage.class, defaultInstance);
    }

    public static SettingsMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasLimit() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasOffset() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getKind() {
        // When forNumber returns 0, the result is 1, so this getter never returns 0.
        int v = FieldNames.forNumber(this.kind);
        if (v == 0) {
            return 1;
        }
        return v;
    }

    @Override
    public final Object x(int i, Object obj, Object obj2) {
        // Cases are offset by one: i = 1 yields the byte 1, 3 the schema from lr8.q, 4 a new empty
        // message, 5 a builder and 6 the default. Other values, including 2, yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return lr8.q(DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.INSTANCE, "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
