/*
 * Looks up polymorphic serializers and turns a failed lookup into an error instead of a null
 * result: decodeNonNull searches by decoder and the string, and encodeNonNull searches by encoder
 * and value.
 */
package app.ui;

import kotlin.KotlinNothingValueException;

public abstract class SerializerExtensions {
    public static final Serializer decodeNonNull(PolymorphicSerializerBase polymorphic, CompositeDecoder decoder, String str) {
        Intrinsics.checkNotNullParameter(polymorphic, "<this>");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Serializer deserializer = polymorphic.findDeserializer(decoder, str);
        if (deserializer == null) {
            // If throwUnknownSubtype returns, KotlinNothingValueException is thrown, so this
            // branch never returns null.
            PolymorphicErrors.throwUnknownSubtype(str, polymorphic.getBaseClass());
            throw new KotlinNothingValueException();
        }
        return deserializer;
    }

    public static final ConstantValue encodeNonNull(PolymorphicSerializerBase polymorphic, Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(polymorphic, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        ConstantValue serializer = polymorphic.findSerializer(encoder, obj);
        if (serializer == null) {
            // The error names the value's Kotlin class and the base class; as in decodeNonNull,
            // the branch ends in a throw either way.
            PolymorphicErrors.throwUnregisteredSubtype(ReflectionHelper.getOrCreateKotlinClass(obj.getClass()), polymorphic.getBaseClass());
            throw new KotlinNothingValueException();
        }
        return serializer;
    }
}
