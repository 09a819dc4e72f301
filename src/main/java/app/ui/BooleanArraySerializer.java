/*
 * Serializes boolean arrays element by element for the array base class, whose untyped overrides
 * cast their arguments and forward to the typed methods here. Decoding appends each element to a
 * BooleanArrayBuffer made from an existing array, and encoding writes elements from index 0 under
 * the shared descriptor.
 */
package app.ui;

public final class BooleanArraySerializer extends ArraySerializerBase {

    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        super(BuiltinSerializers.serializer(BooleanCompanion.INSTANCE));
    }

    public int size(boolean[] size) {
        return size.length;
    }

    /**
     * Elements are appended in call order, and index only tells the decoder which element to read.
     */
    public void readElement(ElementDecoder decoder, int index, BooleanArrayBuffer builder, boolean checkIndex) {
        builder.append(decoder.decodeBooleanElement(getDescriptor(), index));
    }

    /**
     * index acts as the count: with 3 it writes elements 0, 1 and 2, and a count above
     * content.length throws ArrayIndexOutOfBoundsException.
     */
    public void writeContent(ElementEncoder encoder, boolean[] content, int index) {
        for (int i = 0; i < index; i++) {
            encoder.encodeBooleanElement(getDescriptor(), i, content[i]);
        }
    }

    @Override
    public boolean[] empty() {
        return new boolean[0];
    }

    @Override
    public int collectionSize(Object array) {
        return size((boolean[]) array);
    }

    @Override
    public void decodeElement(ElementDecoder decoder, int index, Object builder, boolean checkIndex) {
        readElement(decoder, index, (BooleanArrayBuffer) builder, checkIndex);
    }

    public BooleanArrayBuffer toBuilder(boolean[] array) {
        return new BooleanArrayBuffer(array);
    }

    @Override
    public Object createBuilder(Object array) {
        return toBuilder((boolean[]) array);
    }

    @Override
    public void encodeContent(ElementEncoder encoder, Object content, int count) {
        writeContent(encoder, (boolean[]) content, count);
    }
}
