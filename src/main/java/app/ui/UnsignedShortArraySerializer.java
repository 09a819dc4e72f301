/*
 * Serializer for unsigned short arrays, built on the shared primitive-array codec with the
 * UnsignedShort element serializer. The Object overrides unwrap an UnsignedShortArray and forward
 * to typed methods. Encoding writes the first size elements one by one as inline shorts; decoding
 * reads one inline short per index and appends it to a builder, which toShortBuilder creates
 * around an existing array.
 */
package app.ui;

public final class UnsignedShortArraySerializer extends PrimitiveArrayCodec {
    public static final UnsignedShortArraySerializer INSTANCE = new UnsignedShortArraySerializer();

    public UnsignedShortArraySerializer() {
        super(BuiltinSerializers.serializerFor(UnsignedShort.COMPANION));
    }

    public int collectionSizeOf(short[] array) {
        Intrinsics.checkNotNullParameter(array, "$this$collectionSize");
        return UnsignedShortArray.sizeImpl(array);
    }

    public short[] emptyArray() {
        return UnsignedShortArray.ofSize(0);
    }

    /**
     * checkIndex is not used; the element at index is decoded inline against this serializer's
     * descriptor and appended, so elements land in the order they are read.
     */
    public void readShortElement(StructureDecoder decoder, int index, ShortArrayBuilder2 builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.append(UnsignedShort.constructorImpl(decoder.decodeInlineElement(getDescriptor(), index).decodeShort()));
    }

    public ShortArrayBuilder2 toShortBuilder(short[] array) {
        Intrinsics.checkNotNullParameter(array, "$this$toBuilder");
        return new ShortArrayBuilder2(array, null);
    }

    /**
     * size may be less than content.length; only indices 0 to size minus 1 are written, each as
     * its own inline element, so a size of 0 writes nothing.
     */
    public void writeShorts(StructureEncoder encoder, short[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(getDescriptor(), i).encodeShort(UnsignedShortArray.get(content, i));
        }
    }

    @Override
    public int collectionSize(Object obj) {
        return collectionSizeOf(((UnsignedShortArray) obj).unbox());
    }

    @Override
    public void readElement(StructureDecoder decoder, int index, Object builder, boolean checkIndex) {
        readShortElement(decoder, index, (ShortArrayBuilder2) builder, checkIndex);
    }

    @Override
    public Object toBuilder(Object obj) {
        return toShortBuilder(((UnsignedShortArray) obj).unbox());
    }

    @Override
    public Object empty() {
        // The empty value is a wrapped array of length 0 created on each call.
        return UnsignedShortArray.box(emptyArray());
    }

    @Override
    public void writeContent(StructureEncoder encoder, Object content, int size) {
        writeShorts(encoder, ((UnsignedShortArray) content).unbox(), size);
    }
}
