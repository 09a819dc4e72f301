/*
 * Serializes unsigned byte arrays one element at a time through a primitive array codec base. Its
 * Object-typed overrides unwrap UnsignedByteArray to its backing byte[] and forward to typed
 * helpers. Writing encodes each of the first size bytes as an inline element at its index. Reading
 * decodes one byte per index and appends it, as an UnsignedByte, to an UnsignedByteArrayBuilder.
 * One shared INSTANCE is exposed, built on the UnsignedByte element serializer.
 */
package app.ui;

public final class UnsignedBytesSerializer extends PrimitiveArrayCodec {
    public static final UnsignedBytesSerializer INSTANCE = new UnsignedBytesSerializer();

    public UnsignedBytesSerializer() {
        super(Serializers.serializerOf(UnsignedByte.Companion));
    }

    public int getSize(byte[] content) {
        ParameterChecks.checkNotNull(content, "$this$collectionSize");
        return UnsignedByteArray.sizeOf(content);
    }

    public byte[] emptyContent() {
        return UnsignedByteArray.create(0);
    }

    @Override
    public int collectionSizeOf(Object content) {
        // The size comes from the backing byte[] through UnsignedByteArray.sizeOf, not from the
        // wrapper.
        return getSize(((UnsignedByteArray) content).getStorage());
    }

    @Override
    public Object emptyCollection() {
        return UnsignedByteArray.box(emptyContent());
    }

    @Override
    public void writeCollection(ElementEncoder encoder, Object content, int size) {
        writeContent(encoder, ((UnsignedByteArray) content).getStorage(), size);
    }

    @Override
    public Object builderFor(Object content) {
        return toBuilder(((UnsignedByteArray) content).getStorage());
    }

    @Override
    public void readElementAt(ElementDecoder decoder, int index, Object builder, boolean checkIndex) {
        // The builder must be the UnsignedByteArrayBuilder that builderFor produced, or the cast
        // throws ClassCastException.
        readElement(decoder, index, (UnsignedByteArrayBuilder) builder, checkIndex);
    }

    public UnsignedByteArrayBuilder toBuilder(byte[] content) {
        ParameterChecks.checkNotNull(content, "$this$toBuilder");
        return new UnsignedByteArrayBuilder(content, null);
    }

    public void readElement(ElementDecoder decoder, int index, UnsignedByteArrayBuilder builder, boolean checkIndex) {
        ParameterChecks.checkNotNull(decoder, "decoder");
        ParameterChecks.checkNotNull(builder, "builder");
        // Decodes the element at index as an inline element, reads it as a signed byte, then wraps
        // it as an UnsignedByte before appending.
        builder.append(UnsignedByte.of(decoder.decodeInlineElement(getDescriptor(), index).decodeByte()));
    }

    public void writeContent(ElementEncoder encoder, byte[] content, int size) {
        ParameterChecks.checkNotNull(encoder, "encoder");
        ParameterChecks.checkNotNull(content, "content");
        // The loop is bounded by size, not by the array length, and writes elements from index 0
        // to size - 1 in order.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(getDescriptor(), i).encodeByte(UnsignedByteArray.get(content, i));
        }
    }
}
