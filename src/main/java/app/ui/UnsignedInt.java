/*
 * Boxed form of an unsigned 32-bit value. The static _impl methods work on the raw int directly,
 * and the instance methods delegate to them.
 */
package app.ui;

// Unsigned 32-bit value kept in a signed int
public final class UnsignedInt implements Comparable {
    public static final Companion Companion = new Companion(null);
    public final int raw;

    public static final class Companion {
        public Companion(BaseHolder1 marker) {
            this();
        }

        public Companion() {
        }
    }

    public UnsignedInt(int raw) {
        this.raw = raw;
    }

    public static final UnsignedInt box_impl(int raw) {
        return new UnsignedInt(raw);
    }

    public static int initRaw(int raw) {
        return raw;
    }

    public static boolean equals_impl(int value, Object obj) {
        // Equal only to another UnsignedInt with the same raw bits. hashCode returns the raw int,
        // which keeps it consistent with equals.
        return (obj instanceof UnsignedInt) && value == ((UnsignedInt) obj).getRaw();
    }

    public static int hashCode_impl(int value) {
        return value;
    }

    public static String toString_impl(int value) {
        // The mask 4294967295 widens the bits as unsigned, so a raw value of -1 prints as
        // 4294967295.
        return String.valueOf(value & 4294967295L);
    }

    @Override
    public int compareTo(Object other) {
        // Delegates the comparison of the raw ints to UnsignedMath.compare; an argument that is
        // not an UnsignedInt throws ClassCastException.
        int otherRaw = ((UnsignedInt) other).getRaw();
        return UnsignedMath.compare(getRaw(), otherRaw);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.raw, obj);
    }

    public final int getRaw() {
        return this.raw;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.raw);
    }

    @Override
    public String toString() {
        return toString_impl(this.raw);
    }
}
