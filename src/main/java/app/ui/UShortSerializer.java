/*
 * Serializer for unsigned shorts that stores them as an inline value over a plain short.
 * deserialize decodes a short through decodeInline and boxes it as a UShortValue; serialize
 * unboxes the value and writes it through encodeInline. The descriptor is named kotlin.UShort and
 * wraps the ShortSerializer.
 */
package app.ui;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final kotlinx.serialization.descriptors.a descriptor = SerialDescriptorFactory.create("kotlin.UShort", ListUtils.listOf(ShortSerializer.INSTANCE));

    @Override
    public kotlinx.serialization.descriptors.a getDescriptor() {
        return descriptor;
    }
    @Override
    public Object deserialize(Decoder decoder) {
        return UShortValue.box(decodeShortValue(decoder));
    }

    public short decodeShortValue(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The decoded short keeps its bit pattern, so negative shorts map to the upper unsigned
        // range.
        return UShortValue.constructorImpl(decoder.decodeInline(getDescriptor()).decodeShort());
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // An argument that is not a UShortValue throws ClassCastException here.
        encodeShortValue(encoder, ((UShortValue) obj).unboxImpl());
    }

    public void encodeShortValue(Encoder encoder, short value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeShort(value);
    }
}
