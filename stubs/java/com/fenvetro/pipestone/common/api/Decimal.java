// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.common.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimals packed into a long: the unscaled value shifted left by 5 bits, and the number of fraction digits plus one
 * in the low 5 bits. Low bits 0 mark the special values: 0 is NaN, 32 is +Infinity and -32 is -Infinity.
 */
public final class Decimal {
    public static final long NaN = 0L;
    public static final long POSITIVE_INFINITY = 32L;
    public static final long NEGATIVE_INFINITY = -32L;
    private static final int MAX_PRECISION = 15;

    private Decimal() {
    }

    public static long compose(long unscaled, int precision) {
        return (unscaled << 5) | (precision + 1);
    }

    public static long compose(double value, int minPrecision, int maxPrecision) {
        return fromDouble(value, minPrecision, maxPrecision);
    }

    public static long compose(double value) {
        return fromDouble(value, 0, MAX_PRECISION);
    }

    public static long fromDouble(double value, int minPrecision, int maxPrecision) {
        if (Double.isNaN(value)) return NaN;
        if (Double.isInfinite(value)) return value > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        int max = Math.max(0, Math.min(maxPrecision, MAX_PRECISION));
        BigDecimal big = BigDecimal.valueOf(value).setScale(max, RoundingMode.HALF_EVEN).stripTrailingZeros();
        int precision = Math.max(Math.min(Math.max(big.scale(), 0), max), Math.max(0, Math.min(minPrecision, max)));
        return fromBigDecimal(big.setScale(precision, RoundingMode.HALF_EVEN));
    }

    public static long fromBigDecimal(BigDecimal value) {
        if (value.scale() < 0) value = value.setScale(0);
        return compose(value.unscaledValue().longValueExact(), value.scale());
    }

    public static BigDecimal toBigDecimal(long decimal) {
        return BigDecimal.valueOf(decimal >> 5, getPrecision(decimal));
    }

    public static boolean isNaN(long decimal) {
        return decimal == NaN;
    }

    public static boolean isInfinite(long decimal) {
        return decimal == POSITIVE_INFINITY || decimal == NEGATIVE_INFINITY;
    }

    public static int getPrecision(long decimal) {
        int low = (int) (decimal & 31);
        return low == 0 ? 0 : low - 1;
    }

    public static double toDouble(long decimal) {
        if (isNaN(decimal)) return Double.NaN;
        if (decimal == POSITIVE_INFINITY) return Double.POSITIVE_INFINITY;
        if (decimal == NEGATIVE_INFINITY) return Double.NEGATIVE_INFINITY;
        return toBigDecimal(decimal).doubleValue();
    }

    public static String toString(long decimal) {
        if (isNaN(decimal)) return "NaN";
        if (decimal == POSITIVE_INFINITY) return "Infinity";
        if (decimal == NEGATIVE_INFINITY) return "-Infinity";
        return toBigDecimal(decimal).toPlainString();
    }

    public static String format(long decimal) {
        return toString(decimal);
    }

    public static long abs(long decimal) {
        if (isNaN(decimal)) return decimal;
        if (isInfinite(decimal)) return POSITIVE_INFINITY;
        return decimal < 0 ? compose(-(decimal >> 5), getPrecision(decimal)) : decimal;
    }

    public static long add(long a, long b) {
        if (isNaN(a) || isNaN(b) || isInfinite(a) || isInfinite(b)) return fromDouble(toDouble(a) + toDouble(b), 0, MAX_PRECISION);
        return fromBigDecimal(toBigDecimal(a).add(toBigDecimal(b)));
    }

    public static long multiply(long a, long b) {
        if (isNaN(a) || isNaN(b) || isInfinite(a) || isInfinite(b)) return fromDouble(toDouble(a) * toDouble(b), 0, MAX_PRECISION);
        BigDecimal product = toBigDecimal(a).multiply(toBigDecimal(b));
        return fromBigDecimal(product.setScale(Math.min(product.scale(), MAX_PRECISION), RoundingMode.HALF_EVEN));
    }

    public static long negate(long decimal) {
        if (isNaN(decimal)) return decimal;
        if (isInfinite(decimal)) return -decimal;
        return compose(-(decimal >> 5), getPrecision(decimal));
    }

    /** Orders as numbers; NaN sorts above everything. */
    public static int compare(long a, long b) {
        if (isNaN(a) || isNaN(b)) return Boolean.compare(isNaN(a), isNaN(b));
        if (isInfinite(a) || isInfinite(b)) return Double.compare(toDouble(a), toDouble(b));
        return toBigDecimal(a).compareTo(toBigDecimal(b));
    }

    public static int c(long a, long b) {
        return compare(a, b);
    }

    public static long d(double value) {
        return compose(value);
    }

    public static int f(long decimal) {
        return getPrecision(decimal);
    }

    public static double m(long decimal) {
        return toDouble(decimal);
    }

    public static String n(long decimal) {
        return format(decimal);
    }
}
