/*
 * Serializes JsonObject values as maps from strings to JSON elements by reusing a map serializer
 * built from BuiltinSerializers. The nested JsonObjectDescriptor reports its own fixed name from
 * a() and forwards every other descriptor call to the map serializer's descriptor, so it matches
 * that map's structure in all but name. serialize casts the value to JsonObject and hands it to
 * serializeObject, while deserialize decodes a Map and wraps it in a new JsonObject. Both
 * directions pass the encoder or decoder to JsonVerifier before any map work.
 */
package app.ui;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements KSerializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    /**
     * Every JsonObjectSerializer shares the single JsonObjectDescriptor instance, so getDescriptor
     * always returns the same object.
     */
    public static final kotlinx.serialization.descriptors.a descriptor = JsonObjectDescriptor.INSTANCE;

    public static final class JsonObjectDescriptor implements kotlinx.serialization.descriptors.a {
        public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
        public static final String descriptorName = "kotlinx.serialization.json.JsonObject";
        /**
         * Built once, when INSTANCE is created; keys use StringSerializer wrapped by
         * BuiltinSerializers.serializer and values use JsonElementSerializer.a, the same pair used
         * for encoding and decoding below.
         */
        public final kotlinx.serialization.descriptors.a delegate = BuiltinSerializers.mapSerializer(
                BuiltinSerializers.serializer(StringSerializer.INSTANCE), JsonElementSerializer.a).getDescriptor();

        @Override // kotlinx.serialization.descriptors.a
        public String a() {
            return descriptorName;
        }

        @Override // kotlinx.serialization.descriptors.a
        public boolean c() {
            return this.delegate.c();
        }

        @Override // kotlinx.serialization.descriptors.a
        public int d(String name) {
            // The name is checked here before it reaches the delegate.
            Intrinsics.checkNotNullParameter(name, "name");
            return this.delegate.d(name);
        }

        @Override // kotlinx.serialization.descriptors.a
        public int e() {
            return this.delegate.e();
        }

        @Override // kotlinx.serialization.descriptors.a
        public String f(int index) {
            return this.delegate.f(index);
        }

        @Override // kotlinx.serialization.descriptors.a
        public List g(int index) {
            return this.delegate.g(index);
        }

        @Override // kotlinx.serialization.descriptors.a
        public List getAnnotations() {
            return this.delegate.getAnnotations();
        }

        @Override // kotlinx.serialization.descriptors.a
        public DescriptorKind getKind() {
            return this.delegate.getKind();
        }

        @Override // kotlinx.serialization.descriptors.a
        public kotlinx.serialization.descriptors.a h(int index) {
            return this.delegate.h(index);
        }

        @Override // kotlinx.serialization.descriptors.a
        public boolean i(int index) {
            return this.delegate.i(index);
        }

        @Override // kotlinx.serialization.descriptors.a
        public boolean isInline() {
            return this.delegate.isInline();
        }
    }

    @Override
    public kotlinx.serialization.descriptors.a getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value of any other type fails this cast with ClassCastException; a null passes the
        // cast and reaches serializeObject's parameter check.
        serializeObject(encoder, (JsonObject) value);
    }

    @Override
    public JsonObject deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonVerifier.verifyDecoder(decoder);
        // A fresh map serializer is built on every call, and its result is cast to Map and wrapped
        // in a new JsonObject.
        return new JsonObject((Map) BuiltinSerializers.mapSerializer(
                BuiltinSerializers.serializer(StringSerializer.INSTANCE), JsonElementSerializer.a).deserialize(decoder));
    }

    public void serializeObject(Encoder encoder, JsonObject value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        JsonVerifier.verifyEncoder(encoder);
        // The JsonObject is passed as the map value itself, so it is written by the same
        // string-to-element map serializer that deserialize reads with.
        BuiltinSerializers.mapSerializer(BuiltinSerializers.serializer(StringSerializer.INSTANCE),
                JsonElementSerializer.a).serialize(encoder, value);
    }
}
