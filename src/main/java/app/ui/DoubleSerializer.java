/*
 * Serializes kotlin.Double values as a primitive through kotlinx.serialization. serialize unboxes
 * the value and hands it to serializeDouble, which writes it with encodeDouble. deserialize reads
 * decodeDouble and boxes the result.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveTypes.DoubleKind.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Casting to Number lets Float or Integer inputs be written too, widened to double. A
        // non-Number throws ClassCastException.
        serializeDouble(encoder, ((Number) obj).doubleValue());
    }

    @Override
    public Double deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Double.valueOf(decoder.decodeDouble());
    }

    public void serializeDouble(Encoder encoder, double d) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeDouble(d);
    }
}
