/*
 * A protobuf-lite message with a key and a value string, both empty by default. One shared default
 * instance is created and registered with the base class when the class loads. dynamicMethod
 * answers the runtime's numbered requests with flags, message info, new instances, a builder or
 * that default.
 */
package app.ui;

public final class KeyValueMessage extends GeneratedMessageLite2 implements MessageLiteOrBuilder {
    private static final KeyValueMessage DEFAULT_INSTANCE;
    private int bitField;
    private String key = "";
    private String value = "";

    static {
        KeyValueMessage keyValueMessage = new KeyValueMessage();
        DEFAULT_INSTANCE = keyValueMessage;
        // Registration lets the base class look up this default instance by class.
        GeneratedMessageLite2.registerDefaultInstance(KeyValueMessage.class, keyValueMessage);
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request codes start at 1, so subtracting one maps code 1 to case 0. Codes outside 1 to 6
        // fall to the default and return null.
        switch (i - 1) {
            case 0:
                // Byte 1 reports the message as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new KeyValueMessage();
            case 4:
                // Each builder request yields a fresh KeyValueMessageBuilder.
                return new KeyValueMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
