/*
 * Converts a Resolution to and from a string: encodeValue writes a count followed by a unit
 * suffix, and deserialize reads the number up to the last digit and picks the unit from the final
 * character. Hours are written as minutes times 60 with no suffix and years as months times 12, so
 * decoding yields MINUTES or MONTHS for them; for example 2 hours encode as 120 and read back as
 * 120 minutes. The descriptor declares the value as a primitive string.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.tradingview.Resolution;
import com.fenvetro.aurora.mobile.common.tradingview.Resolution.Units;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ResolutionSerializer implements KSerializer<Resolution> {
    public static final app.ui.ResolutionSerializer instance = new app.ui.ResolutionSerializer();
    /**
     * Serial name identifying this string-based format in the descriptor.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.fenvetro.aurora.mobile.common.tradingview.serializers.ResolutionToStringSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    public void serialize(Encoder encoder, Resolution value) {
        encodeValue(encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Resolution deserialize(Decoder decoder) {
        Integer s;
        Character lastOrNull;
        int i;
        String digits;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String string = decoder.decodeString();
        // Keep everything up to and including the last digit
        i = StringsKt.getLastIndex(string);
        // Example: for 15D the scan skips D at index 2, finds 5 at index 1, and keeps 15. An empty
        // string, or one with no digit, leaves digits empty.
        while (true) {
            if (-1 >= i) {
                digits = "";
                break;
            }
            if (Character.isDigit(string.charAt(i))) {
                i++;
                digits = string.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
                break;
            }
            i--;
        }
        // Fails when the kept prefix is not a plain integer, such as empty, x5 or 1a2; a leading
        // minus, as in -5, still parses.
        s = StringsKt.toIntOrNull(digits);
        if(s == null) {
            throw new SerializationException("Couldn\'t find a valid number in " + string);
        }
        // An empty string cannot get here, since it already failed the number check above, so
        // lastOrNull is non-null in practice.
        lastOrNull = StringsKt.lastOrNull(string);
        // Only the final character picks the unit. 'T', 'S', 'D', 'W' and 'M' match the suffixes
        // written below, and anything else means minutes.
        Units units = lastOrNull == null || ((int)lastOrNull.charValue()) != 84 ? (lastOrNull == null || ((int)lastOrNull.charValue()) != 68 ? (lastOrNull == null || ((int)lastOrNull.charValue()) != 87 ? (lastOrNull == null || ((int)lastOrNull.charValue()) != 77 ? (lastOrNull == null || ((int)lastOrNull.charValue()) != 83 ? Units.MINUTES : Units.SECONDS) : Units.MONTHS) : Units.WEEKS) : Units.DAYS) : Units.TICKS;
        // A string like 15X ends in an unmatched letter, so it decodes as 15 minutes.
        return new Resolution(s.intValue(), units);
    }

    public void encodeValue(Encoder encoder, Resolution value) {
        int multiplier;
        String suffix;
        Pair pair;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        switch(value.getUnits()) {
            case TICKS: {
                pair = TuplesKt.to(1, "T");
                break;
            }
            case SECONDS: {
                pair = TuplesKt.to(1, "S");
                break;
            }
            case MINUTES: {
                pair = TuplesKt.to(1, "");
                break;
            }
            case HOURS: {
                pair = TuplesKt.to(60, "");
                break;
            }
            case DAYS: {
                pair = TuplesKt.to(1, "D");
                break;
            }
            case WEEKS: {
                pair = TuplesKt.to(1, "W");
                break;
            }
            case MONTHS: {
                pair = TuplesKt.to(1, "M");
                break;
            }
            case YEARS: {
                pair = TuplesKt.to(12, "M");
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        multiplier = ((Number)pair.getFirst()).intValue();
        suffix = (String)pair.getSecond();
        // The product is computed before concatenation, so 3 years gives 36 followed by M, which
        // reads back as 36 months.
        encoder.encodeString("" + multiplier * value.getValue() + suffix);
    }
}
