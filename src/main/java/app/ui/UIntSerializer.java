/*
 * A serializer for unsigned ints that encodes the raw 32-bit value as an inline int under a
 * descriptor named kotlin.UInt. A single shared INSTANCE and descriptor are used. The boxed path
 * goes through UnsignedInt.box on decoding and getRaw on encoding.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UIntSerializer implements TypeSerializer {

    public static final UIntSerializer INSTANCE = new UIntSerializer();

    public static final SerialDescriptor descriptor = InlineDescriptorFactory.create("kotlin.UInt", BuiltinSerializers.serializer(IntCompanion.INSTANCE));

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return UnsignedInt.box(deserializeInt(decoder));
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        // The cast throws ClassCastException for any object that is not an UnsignedInt.
        serializeInt(encoder, ((UnsignedInt) obj).getRaw());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public int deserializeInt(ValueDecoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        // This decodes inline under the same descriptor used by serializeInt, so both directions
        // agree on the wire shape.
        return UnsignedInt.create(decoder.decodeInline(getDescriptor()).decodeInt());
    }

    public void serializeInt(ValueEncoder encoder, int i) {
        NullChecks.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeInt(i);
    }
}
