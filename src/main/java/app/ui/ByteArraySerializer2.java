/*
 * Serializes byte arrays on top of a generic array-element base. Writing encodes each byte as an
 * indexed element, and reading appends decoded bytes to an accumulator that is later turned into
 * the array. The base is given the byte element serializer. The Object-typed overrides cast their
 * arguments and forward them to the typed methods.
 */
package app.ui;

public final class ByteArraySerializer2 extends ArrayElementSerializer {
    public static final ByteArraySerializer2 INSTANCE = new ByteArraySerializer2();

    public ByteArraySerializer2() {
        super(BuiltinSerializers.serializer(ByteCompanion.INSTANCE));
    }

    public int byteSize(byte[] bytes) {
        NullChecks.checkParameterNotNull(bytes, "<this>");
        return bytes.length;
    }

    @Override
    public byte[] emptyValue() {
        return new byte[0];
    }

    @Override
    public void readElement(ElementDecoder decoder, int index, Object builder, boolean checkIndex) {
        readElement(decoder, index, (ByteArrayAccumulator) builder, checkIndex);
    }

    public ByteArrayAccumulator toBuilder(byte[] bytes) {
        NullChecks.checkParameterNotNull(bytes, "<this>");
        return new ByteArrayAccumulator(bytes);
    }

    /**
     * Encodes only the first size bytes, at indices 0 to size-1. For {7, 8, 9} with size 2, it
     * writes 7 at 0 and 8 at 1. A size larger than content.length throws an out-of-bounds error.
     */
    public void writeContent(ElementEncoder encoder, byte[] content, int size) {
        NullChecks.checkParameterNotNull(encoder, "encoder");
        NullChecks.checkParameterNotNull(content, "content");
        for (int i = 0; i < size; i++) {
            encoder.encodeByteElement(getDescriptor(), i, content[i]);
        }
    }

    /**
     * Decodes the byte at index and appends it, so the builder's order follows the order of the
     * calls.
     */
    public void readElement(ElementDecoder decoder, int index, ByteArrayAccumulator builder, boolean checkIndex) {
        NullChecks.checkParameterNotNull(decoder, "decoder");
        NullChecks.checkParameterNotNull(builder, "builder");
        builder.append(decoder.decodeByteElement(getDescriptor(), index));
    }

    @Override
    public int collectionSize(Object value) {
        return byteSize((byte[]) value);
    }

    @Override
    public Object toBuilder(Object value) {
        return toBuilder((byte[]) value);
    }

    @Override
    public void writeContent(ElementEncoder encoder, Object content, int size) {
        writeContent(encoder, (byte[]) content, size);
    }
}
