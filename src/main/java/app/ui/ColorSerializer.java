package app.ui;

import kotlin.text.StringsKt;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes colours as "#RRGGBB" or "#RRGGBBAA" hex strings, with each component scaled to
 * the range 0..1.
 */
public final class ColorSerializer implements KSerializer {
    public static final ColorSerializer instance;
    public static final kotlinx.serialization.descriptors.a descriptor;

    @Override
    public kotlinx.serialization.descriptors.a getDescriptor() {
        return descriptor;
    }

    /**
     * Parses a two-digit hex component into 0..1: "80" is 128, which gives about 0.502.
     */
    public final float parseComponent(String component) {
        return (float) Integer.parseInt(component, Radix.check(16)) / 255;
    }

    public void encodeValue(Encoder encoder, TradingViewColor value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        StringBuilder builder = new StringBuilder("#");
        builder.append(formatComponent(value.getRed()));
        builder.append(formatComponent(value.getGreen()));
        builder.append(formatComponent(value.getBlue()));
        // An alpha of "ff" is dropped, so opaque colours are written with six digits.
        builder.append(StringReplacer.replace(formatComponent(value.getAlpha()), "ff", "", false, 4, null));

        encoder.encodeString(builder.toString());
    }

    /**
     * Returns null unless both ends of the range lie inside the string. For a 6-character string,
     * the range 6 until 8 gives null, which deserialize reads as opaque.
     */
    public final String substringOrNull(String $this$substringOrNull, IndexRange range) {
        int length = $this$substringOrNull.length();
        boolean z = false;
        if (range.getFirst() >= 0 && range.getFirst() < length) {
            z = true;
        }
        if (!z) {
            return null;
        }
        int length2 = $this$substringOrNull.length();
        boolean z2 = false;
        if (range.getLast() >= 0 && range.getLast() < length2) {
            z2 = true;
        }
        if (!z2) {
            return null;
        }
        return StringsKt.substring($this$substringOrNull, range);
    }

    /**
     * Accepts only 0..1 and throws otherwise. Rounds to 0..255 and pads to two hex digits: 0.5
     * gives 128, "80"; 0.02 gives 5, "05".
     */
    public final String formatComponent(float value) {
        if (value < 0.0f || value > 1.0f) {
            throw new SerializationException("Invalid color component");
        }
        int v = MathRounding.roundToInt(value * 255);
        JsonConfigBuilder.Builder formatBuilder = new JsonConfigBuilder.Builder();
        formatBuilder.getNumberFormat().setRemoveLeadingZeros(true);
        Unit unit = Unit.INSTANCE;
        return StringsKt.padStart(JsonWriter.toHexString(v, formatBuilder.build()), 2, '0');
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encodeValue(encoder, (TradingViewColor) value);
    }

    @Override
    public TradingViewColor deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        // Drops the first character, which is expected to be "#", without checking what it is.
        String colorString = CharParsing.drop(decoder.decodeString(), 1);
        // Only 6 or 8 digits remain valid, so 3-digit shorthand colours are rejected.
        if (colorString.length() != 6 && colorString.length() != 8) {
            throw new SerializationException("Invalid css color length. Only 6 and 8 character hex colors are supported");
        }
        try {
            String alpha;
            return new TradingViewColor(
                    parseComponent(StringsKt.substring(colorString, IntRanges.until(0, 2))),
                    parseComponent(StringsKt.substring(colorString, IntRanges.until(2, 4))),
                    parseComponent(StringsKt.substring(colorString, IntRanges.until(4, 6))),
                    (alpha = substringOrNull(colorString, IntRanges.until(6, 8))) != null ? parseComponent(alpha) : 1.0F);
        } catch (NumberFormatException e) {
            // Non-hex digits are reported as a SerializationException rather than a
            // NumberFormatException.
            throw new SerializationException("Invalid css component: " + e.getMessage());
        }
    }

    static {
        instance = new ColorSerializer();
        descriptor = SerialDescriptorsKt.a("com.fenvetro.aurora.mobile.common.tradingview.serializers.ResolutionToStringSerializer", PrimitiveTypes.StringKind.INSTANCE);
    }
}
