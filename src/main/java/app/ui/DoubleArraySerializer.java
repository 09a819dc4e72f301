/*
 * Serializes double arrays element by element through a composite encoder and decoder, and
 * collects decoded values in a DoubleArrayBuilder. The typed methods A, D, E and C hold the logic.
 * The overrides j, p, z and m only cast their Object arguments and forward to them.
 */
package app.ui;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {

    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    public DoubleArraySerializer() {

        super(SerializerDescriptors.wrap(DoubleSerialDescriptor.INSTANCE));
    }

    public int A(double[] array) {
        Intrinsics.h(array, "<this>");
        return array.length;
    }

    @Override
    public double[] w() {

        // Returns a new zero-length array on every call.
        return new double[0];
    }

    public DoubleArrayBuilder D(double[] array) {
        Intrinsics.h(array, "<this>");
        DoubleArrayBuilder builder = new DoubleArrayBuilder(array);
        return builder;
    }

    public void E(CompositeEncoder compositeEncoder, double[] array, int i) {
        Intrinsics.h(compositeEncoder, "encoder");
        Intrinsics.h(array, "content");
        // Writes only the first i elements, so i must not exceed the array length. For i = 3,
        // indices 0, 1 and 2 are encoded.
        for (int index = 0; index < i; index++) {
            compositeEncoder.encodeDoubleElement(a(), index, array[index]);
        }
    }

    public void C(CompositeDecoder compositeDecoder, int i, DoubleArrayBuilder doubleArrayBuilder, boolean k) {
        Intrinsics.h(compositeDecoder, "decoder");
        Intrinsics.h(doubleArrayBuilder, "builder");
        // Decodes the element at index i and hands it to the builder's e; the flag k is not used
        // here.
        doubleArrayBuilder.e(compositeDecoder.decodeDoubleElement(a(), i));
    }

    @Override
    public int j(Object o) {
        return A((double[]) o);
    }

    @Override
    public void m(CompositeDecoder decoder, int i, Object o, boolean k) {
        C(decoder, i, (DoubleArrayBuilder) o, k);
    }

    @Override
    public Object p(Object o) {
        return D((double[]) o);
    }

    @Override
    public void z(CompositeEncoder encoder, Object o, int i) {
        E(encoder, (double[]) o, i);
    }
}
