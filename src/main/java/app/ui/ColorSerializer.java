/*
 * Converts TradingViewColor values, whose components are floats from 0 to 1, to and from CSS-style
 * hex strings. Encoding writes "#" and two lowercase hex digits for each of red, green, blue and
 * alpha, and leaves out the alpha pair when it is "ff". Decoding drops the first character,
 * accepts 6 or 8 hex digits, and uses alpha 1.0 when there are only 6. Out-of-range components and
 * bad hex input both surface as SerializationException.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ColorSerializer implements KSerializer<TradingViewColor> {
    public static final ColorSerializer instance;
    public static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Turns two hex digits into a 0..1 float. For example, "80" gives 128/255, about 0.502, and
     * "ff" gives 1.0. Non-hex text throws NumberFormatException, which deserialize wraps.
     */
    public final float parseComponent(String component) {
        return (float) Integer.parseInt(component, 16) / 255;
    }

    public void encodeValue(Encoder encoder, TradingViewColor value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        StringBuilder builder = new StringBuilder("#");
        builder.append(formatComponent(value.getRed()));
        builder.append(formatComponent(value.getGreen()));
        builder.append(formatComponent(value.getBlue()));
        // formatComponent always returns exactly two characters, so this replace only empties an
        // alpha of exactly "ff". For example, alpha 1.0 gives "#rrggbb" and alpha 0.5 gives
        // "#rrggbb80".
        builder.append(StringsKt.replace(formatComponent(value.getAlpha()), "ff", "", false));

        encoder.encodeString(builder.toString());
    }

    /**
     * Returns the substring only when both ends of the range lie inside the string, and null
     * otherwise. For example, a 6-character string with range 6..7 gives null, and an 8-character
     * string gives its last two characters.
     */
    public final String substringOrNull(String $this$substringOrNull, IntRange range) {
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
     * Rejects components outside 0..1, then scales and rounds them. For example, 0.5 × 255 = 127.5
     * rounds to 128, which is "80", and 0.0 gives "0", padded to "00".
     */
    public final String formatComponent(float value) {
        if (value < 0.0f || value > 1.0f) {
            throw new SerializationException("Invalid color component");
        }
        int v = MathKt.roundToInt(value * 255);
        return StringsKt.padStart(Integer.toHexString(v), 2, '0');
    }

    @Override
    public void serialize(Encoder encoder, TradingViewColor value) {
        encodeValue(encoder, value);
    }

    @Override
    public TradingViewColor deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        // The first character is dropped without checking that it is "#". For example, "#1a2b3c"
        // becomes "1a2b3c".
        String colorString = StringsKt.drop(decoder.decodeString(), 1);
        if (colorString.length() != 6 && colorString.length() != 8) {
            throw new SerializationException("Invalid css color length. Only 6 and 8 character hex colors are supported");
        }
        try {
            String alpha;
            return new TradingViewColor(
                    parseComponent(StringsKt.substring(colorString, RangesKt.until(0, 2))),
                    parseComponent(StringsKt.substring(colorString, RangesKt.until(2, 4))),
                    parseComponent(StringsKt.substring(colorString, RangesKt.until(4, 6))),
                    (alpha = substringOrNull(colorString, RangesKt.until(6, 8))) != null ? parseComponent(alpha) : 1.0F);
        } catch (NumberFormatException e) {
            throw new SerializationException("Invalid css component: " + e.getMessage());
        }
    }

    static {
        instance = new ColorSerializer();
        // The descriptor declares a primitive STRING kind, matching the single string that
        // serialize writes and deserialize reads.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.fenvetro.aurora.mobile.common.tradingview.serializers.ResolutionToStringSerializer", PrimitiveKind.STRING.INSTANCE);
    }
}
