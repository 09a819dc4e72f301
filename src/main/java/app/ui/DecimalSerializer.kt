package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a decimal as a JSON number for the chart page, and reads it back. */
object DecimalSerializer : KSerializer<DecimalValue> {
    /**
     * The descriptor declares a primitive double to match encodeDouble and decodeDouble below, so
     * formats write a bare number rather than an object.
     */
    override val descriptor = PrimitiveSerialDescriptor("app.ui.DecimalSerializer", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: DecimalValue) = encoder.encodeDouble(value.toDouble())

    override fun deserialize(decoder: Decoder): DecimalValue = DecimalValue.Companion.fromNumber(decoder.decodeDouble())
}
