/*
 * kotlinx.serialization serializer for Char, shared as INSTANCE: serialize unboxes and writes one
 * char, and deserialize reads one char and boxes it.
 */
package app.ui;

public final class CharSerializer implements KSerializer {

    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final kotlinx.serialization.descriptors.a descriptor =
            new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveTypes.CHAR.INSTANCE);

    @Override
    public kotlinx.serialization.descriptors.a getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A non-Character argument throws ClassCastException here, before encodeChar checks the
        // encoder.
        encodeChar(encoder, ((Character) obj).charValue());
    }

    @Override
    public Character deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Character.valueOf(decoder.decodeChar());
    }

    public void encodeChar(Encoder encoder, char value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(value);
    }
}
