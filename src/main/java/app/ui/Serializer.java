/*
 * Contract for deserializers: exposes a descriptor and reads a value from a Decoder.
 */
package app.ui;

public interface Serializer {
    kotlinx.serialization.descriptors.a getDescriptor();

    Object deserialize(Decoder decoder);
}
