/*
 * Message with two optional fields, a name and a timestamp, whose presence is tracked in bitField.
 * One default instance is created and registered when the class loads; newBuilder obtains builders
 * from it, and dynamicMethod answers the runtime's numbered requests.
 */
package app.ui;

public final class ProtoMessage extends GeneratedMessageLite2 implements ProtoMessageOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private long timestamp;
    private String name = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static void setName(ProtoMessage protoMessage, String str) {
        // getClass throws NullPointerException for a null name before any bit or field changes.
        str.getClass();
        // Bit 1 marks name as set and bit 2 marks timestamp, so a field explicitly set to its
        // default value still counts as present.
        protoMessage.bitField |= 1;
        protoMessage.name = str;
    }

    public static void setTimestamp(ProtoMessage protoMessage, long j) {
        protoMessage.bitField |= 2;
        protoMessage.timestamp = j;
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifted by one: argument 1 returns byte 1, 3 the message info, 4 a new message, 5 a new
        // builder and 6 the default instance; 2 and every other value return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (i2 == 3) {
            return new ProtoMessage();
        }
        if (i2 == 4) {
            return new EventBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
