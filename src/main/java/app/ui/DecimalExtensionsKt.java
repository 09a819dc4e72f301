/*
 * Helpers over ClientDecimal values. DecimalNumber, which wraps a BigDecimal, is treated as the
 * numeric case, and the NaN, PosInfinity and NegInfinity singletons as special ones. Conversions
 * from double or long map special inputs to those singletons and turn any construction failure
 * into NaN. Formatting returns a caller-given fallback for non-numbers, while the sign and
 * arithmetic helpers unwrap to BigDecimal and rewrap the result. The functions keep no state, and
 * only the formatting and default-argument variants delegate to one another.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.base.NaN;
import com.fenvetro.dxmarket.client.transport.base.NegInfinity;
import com.fenvetro.dxmarket.client.transport.base.PosInfinity;
import com.fenvetro.pipestone.common.api.Decimal;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DecimalExtensionsKt {
    /**
     * Only a DecimalNumber is changed; NaN and both infinities come back as the same instance.
     */
    public static final ClientDecimal abs(ClientDecimal clientDecimal) {
        Intrinsics.checkNotNullParameter(clientDecimal, "<this>");
        if (clientDecimal instanceof DecimalNumber) {
            Object companion = DecimalNumber.Companion;
            BigDecimal abs = ((DecimalNumber) clientDecimal).getValue().abs();
            Intrinsics.checkNotNullExpressionValue(abs, "abs(...)");
            return new DecimalNumber(abs);
        }
        return clientDecimal;
    }

    public static final String format(ClientDecimal clientDecimal, String str, String str2) {
        Intrinsics.checkNotNullParameter(clientDecimal, "<this>");
        Intrinsics.checkNotNullParameter(str, "pattern");
        Intrinsics.checkNotNullParameter(str2, "defaultForNonNumber");
        // Non-numbers never reach DecimalFormat, so NaN with a default of "-" simply returns "-".
        if (!(clientDecimal instanceof DecimalNumber)) {
            return str2;
        }
        BigDecimal value = ((DecimalNumber) clientDecimal).getValue();
        // This pattern uses the default locale's symbols, unlike formatWithFallback, which pins
        // Locale.US.
        DecimalFormat decimalFormat = new DecimalFormat(str);
        String format = decimalFormat.format(value);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatOrDefault(ClientDecimal clientDecimal, String str, String str2) {
        Intrinsics.checkNotNullParameter(clientDecimal, "<this>");
        Intrinsics.checkNotNullParameter(str, "pattern");
        Intrinsics.checkNotNullParameter(str2, "defaultForNonNumber");
        return format(clientDecimal, str, str2);
    }

    /**
     * Bit 2 of the mask stands for the omitted third argument, which then defaults to an empty
     * string.
     */
    public static String formatOrDefault$default(ClientDecimal clientDecimal, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = "";
        }
        return formatOrDefault(clientDecimal, str, str2);
    }

    public static final <T> T selectBySignOf(ClientDecimal clientDecimal, T t, T t2, T t3) {
        Intrinsics.checkNotNullParameter(clientDecimal, "<this>");
        // Non-numbers, including both infinities, select the first choice, the one used for zero,
        // rather than a signed one.
        return clientDecimal instanceof DecimalNumber ? (T) selectBySign(((DecimalNumber) clientDecimal).getValue(), t, t2, t3) : t;
    }

    public static final <T> T selectBySign(BigDecimal bigDecimal, T t, T t2, T t3) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        int compareTo = bigDecimal.compareTo(BigDecimal.ZERO);
        // BigDecimal.compareTo yields -1, 0 or 1: zero picks t, positive picks t2 and negative
        // picks t3, so -2.5 gives t3. Scale is ignored, so 0.00 counts as zero.
        return compareTo != -1 ? compareTo != 1 ? t : t2 : t3;
    }

    public static final ClientDecimal sum(Iterable<ClientDecimal> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Iterator<ClientDecimal> iterator = iterable.iterator();
        // Starting from zero means an empty iterable sums to 0, and each add call decides how
        // special values combine.
        ClientDecimal clientDecimal = new DecimalNumber("0");
        while (iterator.hasNext()) {
            clientDecimal = clientDecimal.add(iterator.next());
        }
        return clientDecimal;
    }

    public static final ClientDecimal times(int i, ClientDecimal clientDecimal) {
        Intrinsics.checkNotNullParameter(clientDecimal, "otherDecimal");
        if (clientDecimal instanceof PosInfinity) {
            // An infinity times zero is undefined, hence NaN, and a negative factor flips the
            // sign: -3 times PosInfinity gives NegInfinity.
            return i < 0 ? NegInfinity.INSTANCE : i == 0 ? NaN.INSTANCE : PosInfinity.INSTANCE;
        } else if (clientDecimal instanceof NegInfinity) {
            return i < 0 ? PosInfinity.INSTANCE : i == 0 ? NaN.INSTANCE : NegInfinity.INSTANCE;
        } else if (clientDecimal instanceof NaN) {
            return NaN.INSTANCE;
        } else {
            if (clientDecimal instanceof DecimalNumber) {
                Object companion = DecimalNumber.Companion;
                BigDecimal value = ((DecimalNumber) clientDecimal).getValue();
                // The integer factor has scale 0, so the product keeps the operand's scale: 3
                // times 1.50 gives 4.50.
                BigDecimal valueOf = BigDecimal.valueOf(i);
                Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
                BigDecimal multiply = value.multiply(valueOf);
                Intrinsics.checkNotNullExpressionValue(multiply, "multiply(...)");
                return new DecimalNumber(multiply);
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final ClientDecimal fromDouble(double d) {
        if (Double.isNaN(d)) {
            return NaN.INSTANCE;
        }
        if (d == Double.POSITIVE_INFINITY) {
            return PosInfinity.INSTANCE;
        }
        if (d == Double.NEGATIVE_INFINITY) {
            return NegInfinity.INSTANCE;
        }
        Object b;
        try {
            // Going through String.valueOf uses the double's shortest decimal form, so 0.1 becomes
            // exactly 0.1 instead of its long binary expansion.
            b = new DecimalNumber(new BigDecimal(String.valueOf(d)));
        } catch (Throwable th) {
            // Any exception from construction is captured as a failure result and then replaced by
            // NaN instead of being thrown.
            b = ResultKt.createFailure(th);
        }
        if (b instanceof Result.Failure) {
            b = NaN.INSTANCE;
        }
        return (ClientDecimal) b;
    }

    public static final ClientDecimal fromScaledDouble(double d, int i) {
        // Decimal.fromDouble receives i for both of its int arguments, and its long result is
        // decoded by fromLong, so it inherits fromLong's special-value mapping.
        return fromLong(Decimal.fromDouble(d, i, i));
    }

    public static final ClientDecimal fromLong(long j) {
        // Before any decoding, a raw value of 0 maps to NaN, -32 to NegInfinity and 32 to
        // PosInfinity. Every other value goes through Decimal.toString, and a parse failure also
        // yields NaN.
        if (j == 0) {
            return NaN.INSTANCE;
        }
        if (j == -32L) {
            return NegInfinity.INSTANCE;
        }
        if (j == 32L) {
            return PosInfinity.INSTANCE;
        }
        Object b;
        try {
            Object companion = DecimalNumber.Companion;
            String s = Decimal.toString(j);
            Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
            b = new DecimalNumber(s);
        } catch (Throwable th) {
            b = ResultKt.createFailure(th);
        }
        if (b instanceof Result.Failure) {
            b = NaN.INSTANCE;
        }
        return (ClientDecimal) b;
    }

    public static final String toDisplayString(ClientDecimal clientDecimal) {
        Intrinsics.checkNotNullParameter(clientDecimal, "<this>");
        return formatWithFallback(clientDecimal, "");
    }

    public static final String formatWithFallback(ClientDecimal clientDecimal, String str) {
        Intrinsics.checkNotNullParameter(clientDecimal, "<this>");
        Intrinsics.checkNotNullParameter(str, "fallbackString");
        if (!(clientDecimal instanceof DecimalNumber)) {
            return str;
        }
        BigDecimal value = ((DecimalNumber) clientDecimal).getValue();
        // Locale.US fixes comma grouping and a dot decimal separator whatever the device locale
        // is.
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        Intrinsics.checkNotNullExpressionValue(decimalFormatSymbols, "getInstance(...)");
        StringBuilder sb = new StringBuilder();
        sb.append("#,##0");
        // The pattern mirrors the value's scale, so digits are neither dropped nor padded: 1234.50
        // with scale 2 builds "#,##0.00" and prints "1,234.50", while scale 0 yields "#,##0".
        if (value.scale() != 0) {
            sb.append(".");
        }
        int scale = value.scale();
        for (int i = 0; i < scale; i++) {
            sb.append("0");
        }
        DecimalFormat decimalFormat = new DecimalFormat(sb.toString(), decimalFormatSymbols);
        String format = decimalFormat.format(value);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
