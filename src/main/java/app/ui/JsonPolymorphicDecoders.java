/*
 * Decodes a polymorphic value from a JSON object. The class name under the discriminator key
 * decides the concrete type. All arguments are checked for null first.
 */
package app.ui;

import kotlinx.serialization.json.JsonObject;

public abstract class JsonPolymorphicDecoders {
    public static final Object decodePolymorphic(JsonFormat jsonFormat, String discriminator, JsonObject element, Serializer deserializer) {
        id3.h(jsonFormat, "<this>");
        id3.h(discriminator, "discriminator");
        id3.h(element, "element");
        id3.h(deserializer, "deserializer");
        // The decoder gets the format, the object, the discriminator key and the deserializer's
        // descriptor, and is then driven by that same deserializer.
        return new kotlinx.serialization.json.internal.b(jsonFormat, element, discriminator, deserializer.getDescriptor()).decodeSerializableValue(deserializer);
    }
}
