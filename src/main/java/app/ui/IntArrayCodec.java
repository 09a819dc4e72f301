/*
 * Serializer codec for int arrays, built on PrimitiveArrayCodec. It reports an array's length,
 * turns an array into an IntArrayCollector builder that decoded elements are appended to, and
 * encodes elements one at a time under the shared int-element descriptor. Each Object overload
 * casts its argument and delegates to the typed version of the same name.
 */
package app.ui;

public final class IntArrayCodec extends PrimitiveArrayCodec {
    public static final IntArrayCodec INSTANCE = new IntArrayCodec();

    public IntArrayCodec() {
        super(BuiltinSerializerFactory.intSerializer(EmptyHolder3.INSTANCE));
    }

    @Override
    public int collectionSize(Object obj) {
        return size((int[]) obj);
    }

    @Override
    public void readElement(ElementDecoder elementDecoder, int i, Object obj, boolean z) {
        readElement(elementDecoder, i, (IntArrayCollector) obj, z);
    }

    /**
     * The index is only passed to the decoder. The decoded value is appended at the builder's end
     * and is not stored at that index.
     */
    public void readElement(ElementDecoder elementDecoder, int i, IntArrayCollector intArrayCollector, boolean z) {
        NullChecks.checkParameterNotNull(elementDecoder, "decoder");
        NullChecks.checkParameterNotNull(intArrayCollector, "builder");
        intArrayCollector.append(elementDecoder.decodeIntElement(getDescriptor(), i));
    }

    @Override
    public Object toBuilder(Object obj) {
        return toBuilder((int[]) obj);
    }

    @Override
    public void writeContent(ElementEncoder elementEncoder, Object obj, int i) {
        writeContent(elementEncoder, (int[]) obj, i);
    }

    public int size(int[] iArr) {
        NullChecks.checkParameterNotNull(iArr, "<this>");
        return iArr.length;
    }

    @Override
    public int[] empty() {
        // Returns a fresh zero-length array on each call.
        return new int[0];
    }

    public IntArrayCollector toBuilder(int[] iArr) {
        NullChecks.checkParameterNotNull(iArr, "<this>");
        return new IntArrayCollector(iArr);
    }

    /**
     * Writes only the first i elements, at indexes 0 to i-1. For example, i=2 on {5,6,7} encodes 5
     * and 6. An i larger than the array length throws ArrayIndexOutOfBoundsException.
     */
    public void writeContent(ElementEncoder elementEncoder, int[] iArr, int i) {
        NullChecks.checkParameterNotNull(elementEncoder, "encoder");
        NullChecks.checkParameterNotNull(iArr, "content");
        for (int i2 = 0; i2 < i; i2++) {
            elementEncoder.encodeIntElement(getDescriptor(), i2, iArr[i2]);
        }
    }
}
