/*
 * Serializes single byte values through the encoder and decoder, describing itself as a primitive
 * "kotlin.Byte" descriptor.
 */
package app.ui;

public final class ByteSerializer implements ValueSerializer {

   public static final ByteSerializer INSTANCE = new ByteSerializer();
   public static final kotlinx.serialization.descriptors.a descriptor =
         new NamedPrimitiveDescriptor("kotlin.Byte", DescriptorKind.ByteKind.INSTANCE);

   @Override
   public kotlinx.serialization.descriptors.a getDescriptor() {
      return descriptor;
   }

   @Override
   public Byte deserialize(ValueDecoder decoder) {
      NullChecks.checkParameter(decoder, "decoder");
      return decoder.decodeByte();
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      // Any Number is narrowed to a byte, so 300 becomes 44 (300 - 256); a non-Number value fails
      // with ClassCastException.
      encodeValue(encoder, ((Number) value).byteValue());
   }

   /**
    * Typed entry point that serialize delegates to after narrowing.
    */
   public void encodeValue(ValueEncoder encoder, byte value) {
      NullChecks.checkParameter(encoder, "encoder");
      encoder.encodeByte(value);
   }
}
