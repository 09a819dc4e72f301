/*
 * The float helpers fold the varargs with Math.max or Math.min and return the first value
 * unchanged when no others are passed. The Comparable helpers pick between two values with
 * compareTo.
 */
package app.ui;

public abstract class MathUtils extends ComparisonsBase {
    public static final float maxOf(float value, float... other) {
        for (float v : other) {
            value = Math.max(value, v);
        }
        return value;
    }

    public static final float minOf(float value, float... other) {
        for (float v : other) {
            value = Math.min(value, v);
        }
        return value;
    }

    public static final Comparable maxComparable(Comparable a, Comparable b) {
        int compareTo = a.compareTo(b);
        // A tie keeps a.
        if (compareTo >= 0) {
            return a;
        }
        return b;
    }

    public static final Comparable minComparable(Comparable a, Comparable b) {
        int compareTo = a.compareTo(b);
        // A tie keeps a here too.
        if (compareTo <= 0) {
            return a;
        }
        return b;
    }
}
