/*
 * Provides modulo arithmetic and snaps an end value to the last element a stepped progression
 * actually reaches; each helper has matching int and long versions.
 */
package app.ui;

public abstract class ProgressionUtilsKt {
    public static final int mod(int $this$mod, int other) {
        // Shifts a negative remainder up by other, so a positive divisor gives a result in
        // 0..other-1, e.g. -7 mod 3 is -1 + 3 = 2.
        int mod = $this$mod % other;
        return mod >= 0 ? mod : mod + other;
    }

    public static final long mod(long $this$mod, long other) {
        long mod = $this$mod % other;
        return mod >= 0 ? mod : mod + other;
    }

    public static final int modDistance(int $this$mod, int other, int modulus) {
        return mod(mod($this$mod, modulus) - mod(other, modulus), modulus);
    }

    public static final long modDistance(long $this$mod, long other, long modulus) {
        return mod(mod($this$mod, modulus) - mod(other, modulus), modulus);
    }

    /**
     * With midInclusive as the step, start 1, until 10, step 4 gives 10 - ((2 - 1) mod 4) = 9, the
     * last of 1, 5, 9; start 10, until 1, step -4 gives 1 + 1 = 2; a zero step throws.
     */
    public static final int coerceInProgression(int $this$coerceInProgression, int until, int midInclusive) {
        if (midInclusive > 0) {
            return $this$coerceInProgression >= until
                    ? until
                    : until - modDistance(until, $this$coerceInProgression, midInclusive);
        } else {
            if (midInclusive < 0) {
                return $this$coerceInProgression <= until
                        ? until
                        : until + modDistance($this$coerceInProgression, until, -midInclusive);
            } else {
                throw new IllegalArgumentException("Step is zero.".toString());
            }
        }
    }

    public static final long coerceInProgression(long $this$coerceInProgression, long until, long midInclusive) {
        if (midInclusive > 0) {
            return $this$coerceInProgression >= until
                    ? until
                    : until - modDistance(until, $this$coerceInProgression, midInclusive);
        } else {
            if (midInclusive < 0) {
                return $this$coerceInProgression <= until
                        ? until
                        : until + modDistance($this$coerceInProgression, until, -midInclusive);
            } else {
                throw new IllegalArgumentException("Step is zero.".toString());
            }
        }
    }
}
