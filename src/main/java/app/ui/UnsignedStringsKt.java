/*
 * Parses strings into unsigned byte, short, int and long values. The int and long radix parsers do
 * the work, and the byte and short variants reuse the int parser, then reject values above their
 * range. The OrNull variants fix the radix at 10, and the plain parse methods turn a null result
 * into an invalid-number failure. Empty input, a lone sign, any leading sign other than one '+',
 * or a character for which Radix.digitOf is negative all give null.
 */
package app.ui;

import kotlin.KotlinNothingValueException;

public abstract class UnsignedStringsKt {
    public static final byte parseUByte(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UnsignedByte parsed = parseUByteOrNull(str);
        if (parsed != null) {
            return parsed.getValue();
        }
        // If throwInvalidNumber returns, the following throw still ends the method, so no value is
        // ever returned for unparsable text.
        StringNumbersKt.throwInvalidNumber(str);
        throw new KotlinNothingValueException();
    }

    public static final UnsignedByte parseUByteOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseUByteRadixOrNull(str, 10);
    }

    public static final UnsignedByte parseUByteRadixOrNull(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UnsignedInt parsed = parseUIntRadixOrNull(str, i);
        if (parsed == null) {
            return null;
        }
        int raw = parsed.getRaw();
        // Compares as unsigned. "255" passes and becomes byte -1, whose bits mean 255 unsigned,
        // while "256" gives null.
        if (Integer.compareUnsigned(raw, UnsignedInt.initRaw(255)) > 0) {
            return null;
        }
        return UnsignedByte.of(UnsignedByte.identity((byte) raw));
    }

    public static final int parseUInt(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UnsignedInt parsed = parseUIntOrNull(str);
        if (parsed != null) {
            return parsed.getRaw();
        }
        StringNumbersKt.throwInvalidNumber(str);
        throw new KotlinNothingValueException();
    }

    public static final UnsignedInt parseUIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseUIntRadixOrNull(str, 10);
    }

    public static final UnsignedInt parseUIntRadixOrNull(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Radix.checkRadix(i);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char first = str.charAt(0);
        int start;
        // Examples: "+7" parses to 7, while "+" and "-7" give null.
        if (first < '0') {
            start = 1;
            // only a leading '+' may precede the digits
            if (length == 1 || first != '+') {
                return null;
            }
        } else {
            start = 0;
        }
        int radix = UnsignedInt.initRaw(i);
        // Starts as a preset threshold. The first time result exceeds it, limit is replaced by the
        // exact bound, -1 divided unsigned by radix. A second excess means the next multiply would
        // overflow.
        int limit = 119304647;
        int result = 0;
        for (int i3 = start; i3 < length; i3++) {
            int digit = Radix.digitOf(str.charAt(i3), i);
            if (digit < 0) {
                return null;
            }
            if (Integer.compareUnsigned(result, limit) > 0) {
                // A limit that differs from the preset is already the exact bound, so result is
                // too large.
                if (limit != 119304647) {
                    return null;
                }
                limit = Integer.divideUnsigned(-1, radix);
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            int shifted = UnsignedInt.initRaw(result * radix);
            result = UnsignedInt.initRaw(UnsignedInt.initRaw(digit) + shifted);
            // Detects wraparound in the digit addition. For "4294967296" in radix 10, result
            // reaches 429496729, equal to the refined limit; then 4294967290 plus 6 wraps to 0,
            // which is below shifted, so null. "4294967295" is returned.
            if (Integer.compareUnsigned(result, shifted) < 0) {
                return null;
            }
        }
        return UnsignedInt.box_impl(result);
    }

    public static final long parseULong(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UnsignedLong parsed = parseULongOrNull(str);
        if (parsed != null) {
            return parsed.getValue();
        }
        StringNumbersKt.throwInvalidNumber(str);
        throw new KotlinNothingValueException();
    }

    public static final UnsignedLong parseULongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseULongRadixOrNull(str, 10);
    }

    public static final UnsignedLong parseULongRadixOrNull(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Radix.checkRadix(i);
        int length = str.length();
        long result = 0;
        // Uses the same preset-then-refine scheme as the int parser, with the exact bound computed
        // as -1L divided unsigned by radix.
        long limit = 512409557603043100L;
        if (length == 0) {
            return null;
        }
        int index = 0;
        char first = str.charAt(0);
        if (first < '0') {
            index = 1;
            // only a leading '+' may precede the digits
            if (length == 1 || first != '+') {
                return null;
            }
        }
        long radix = UnsignedLong.identity(i);
        while (index < length) {
            int digit = Radix.digitOf(str.charAt(index), i);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                limit = Long.divideUnsigned(-1L, radix);
                if (Long.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            long shifted = UnsignedLong.identity(result * radix);
            // The mask keeps the digit's 32 bits as a non-negative long before it is added.
            long digitValue = UnsignedLong.identity(UnsignedInt.initRaw(digit) & 4294967295L);
            result = UnsignedLong.identity(digitValue + shifted);
            if (Long.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            index++;
        }
        return UnsignedLong.of(result);
    }

    public static final short parseUShort(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UnsignedShort parsed = parseUShortOrNull(str);
        if (parsed != null) {
            return parsed.getValue();
        }
        StringNumbersKt.throwInvalidNumber(str);
        throw new KotlinNothingValueException();
    }

    public static final UnsignedShort parseUShortOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return parseUShortRadixOrNull(str, 10);
    }

    public static final UnsignedShort parseUShortRadixOrNull(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UnsignedInt parsed = parseUIntRadixOrNull(str, i);
        if (parsed == null) {
            return null;
        }
        int raw = parsed.getRaw();
        // "65535" passes as short -1, while "65536" gives null.
        if (Integer.compareUnsigned(raw, UnsignedInt.initRaw(65535)) > 0) {
            return null;
        }
        return UnsignedShort.of(UnsignedShort.identity((short) raw));
    }
}
