/*
 * Protocol-buffer-lite style message with a shared default instance registered at class load;
 * dynamicMethod dispatches on a numeric selector to return the initialization flag, the message
 * schema, a new message, a builder or the default instance.
 */
package app.ui;

public final class LiteMessage extends GeneratedMessageLite2 implements MessageLiteOrBuilder {
    private static final LiteMessage DEFAULT_INSTANCE;
    // These field names are resolved reflectively through the message schema.
    private int zze;
    private boolean zzh;
    private String zzf = "";
    private SortedReadOnlyList zzg = GeneratedMessageLite2.emptyList();

    public final String getAppVersion() {
        return this.zzf;
    }

    static {
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        GeneratedMessageLite2.registerDefaultInstance(LiteMessage.class, liteMessage);
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        // The selector is shifted by one before dispatch: 1 gives the byte 1, 3 the schema, 4 a
        // new message, 5 a builder, 6 the default instance, and 2 or any other value null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LiteMessageBuilder(null);
                }
                return new LiteMessage();
            }
            // Schema description of the message fields.
            Object[] objects = {"", "", "", KeyValueMessage.class, ""};
            return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE,
                    "", objects);
        }
        return (byte) 1;
    }
}
