/*
 * A message holding one list of items. A single shared DEFAULT_INSTANCE is registered with
 * GeneratedMessageLite2 and returned by both getters.
 */
package app.ui;

import java.util.List;

public final class RepeatedMessage extends GeneratedMessageLite2 implements MessageLiteOrBuilder {
    private static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();
    private SortedReadOnlyList items = GeneratedMessageLite2.emptyList();

    static {
        GeneratedMessageLite2.registerDefaultInstance(RepeatedMessage.class, DEFAULT_INSTANCE);
    }

    public static RepeatedMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static RepeatedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getItemsList() {
        return this.items;
    }

    @Override // app.ui.GeneratedMessageLite2
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one. 1 returns byte 1, 3 builds message info, 4 returns a
        // new empty message, 5 a ContextHolder8 and 6 the shared default; any other value, 2
        // included, returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            switch (i2) {
                case 2:
                    Object[] objArr = {"", ProtoMessage2.class};
                    return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new RepeatedMessage();
                case 4:
                    return new ContextHolder8(null);
                case 5:
                    return DEFAULT_INSTANCE;
                default:
                    return null;
            }
        }
        return (byte) 1;
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
