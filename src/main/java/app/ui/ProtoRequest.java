/*
 * Carries an optional RepeatedMessage itemDetails_ and a list of items on GeneratedMessageLite2,
 * with one DEFAULT_INSTANCE registered in the static block.
 */
package app.ui;

import java.util.List;

public final class ProtoRequest extends GeneratedMessageLite2 implements MessageLiteOrBuilder {
    private static final ProtoRequest DEFAULT_INSTANCE = new ProtoRequest();
    private int bitField;
    private RepeatedMessage itemDetails_;
    private SortedReadOnlyList itemList_ = GeneratedMessageLite2.emptyProtobufList();

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoRequest.class, DEFAULT_INSTANCE);
    }

    public static ProtoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getItemsList() {
        // Returns the message's own list field, not a copy.
        return this.itemList_;
    }

    @Override // app.ui.GeneratedMessageLite2
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Numbered as in ProtoListMessage: 1 gives byte 1, 3 message info naming
        // ItemDetails.class, 4 a new message, 5 a ProtoRequestBuilder and 6 the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ItemDetails.class, ""};
                return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoRequest();
            case 4:
                return new ProtoRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final RepeatedMessage getItemDetails() {
        RepeatedMessage repeatedMessage = this.itemDetails_;
        // An unset field yields RepeatedMessage.getDefaultInstanceForType() instead of null.
        if (repeatedMessage == null) {
            return RepeatedMessage.getDefaultInstanceForType();
        }
        return repeatedMessage;
    }
}
