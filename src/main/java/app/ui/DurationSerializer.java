/*
 * Serializes a Duration as a single string under a primitive STRING descriptor named
 * "kotlin.time.Duration". serialize unwraps the value to a long with L, and encode turns that long
 * into text with Duration.H. deserialize reads the string, turns it into a long through
 * Duration.r.d and wraps it with Duration.g.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DurationSerializer implements KSerializer {
   public static final DurationSerializer INSTANCE = new DurationSerializer();
   public static final SerialDescriptor DURATION_DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);

   @Override
   public SerialDescriptor getDescriptor() {
      return DURATION_DESCRIPTOR;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      return Duration.g(this.decode(decoder));
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      Duration duration = (Duration)value;
      this.encode(encoder, duration.L());
   }

   public long decode(Decoder decoder) {
      return Duration.r.d(decoder.decodeString());
   }

   public void encode(Encoder encoder, long value) {
      encoder.encodeString(Duration.H(value));
   }
}
