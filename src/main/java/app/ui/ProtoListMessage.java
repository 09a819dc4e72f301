/*
 * Holds a repeated list of ProtoMessage items and an int type_ that starts at 1, built on
 * GeneratedMessageLite2. One DEFAULT_INSTANCE, registered in the static block, backs
 * getDefaultInstance and newBuilder.
 */
package app.ui;

public final class ProtoListMessage extends GeneratedMessageLite2 implements MessageLiteOrBuilder {
    private static final ProtoListMessage DEFAULT_INSTANCE = new ProtoListMessage();
    private int bitField;
    private int type_ = 1;
    private SortedReadOnlyList itemList_ = GeneratedMessageLite2.emptyProtobufList();

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoListMessage.class, DEFAULT_INSTANCE);
    }

    public static void addItem(ProtoListMessage $this, ProtoMessage value) {
        // getClass() throws NullPointerException on a null value before the list is touched.
        value.getClass();
        SortedReadOnlyList sortedReadOnlyList = $this.itemList_;
        // When isReadOnly() returns false, itemList_ is first replaced by a makeMutableCopy of
        // itself; the value is then appended.
        if (!sortedReadOnlyList.isReadOnly()) {
            $this.itemList_ = GeneratedMessageLite2.makeMutableCopy(sortedReadOnlyList);
        }
        $this.itemList_.add(value);
    }

    public static ProtoBuilderUtil newBuilder() {
        return (ProtoBuilderUtil) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.ui.GeneratedMessageLite2
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // message, 5 a new ProtoBuilderUtil and 6 DEFAULT_INSTANCE; 2 and any other code give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ProtoFieldType.INSTANCE, "", ProtoMessage.class};
                return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoListMessage();
            case 4:
                return new ProtoBuilderUtil(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
