/*
 * Lite-protobuf message with a name string and a list of ProtoMessageItem entries. A static
 * initializer creates and registers the shared default instance, and dynamicMethod dispatches on
 * an operation code to return the initialization status, message info, a new message, a builder or
 * the default instance.
 */
package app.ui;

import java.util.List;

public final class ProtoMessage2 extends GeneratedMessageLite2 implements MessageLiteOrBuilder {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private String name;
    private SortedReadOnlyList items;

    static {
        // Registering at class load means the default instance exists before any parse or builder
        // call asks for it.
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage2.class, instance);
    }

    public ProtoMessage2() {
        // Fields start as an empty name and an empty list, so an unset message reads as empty
        // rather than null.
        this.name = "";
        this.items = GeneratedMessageLite2.emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(int i, Object options, Object extra) {
        // Codes are shifted down by one: i = 1 returns the byte 1, i = 3 the message info, i = 4 a
        // new message, i = 5 a builder and i = 6 the default instance; i = 2 and any other code
        // return null.
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objArr = {"", "", "", ProtoMessageItem.class};
                return GeneratedMessageLite2.newMessageInfo(ProtoMessage2.DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new ProtoMessage2Builder(null);
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ProtoMessage2 getDefaultInstance() {
        return ProtoMessage2.DEFAULT_INSTANCE;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }
}
