/*
 * Small closed set of int markers, where the nested One and Zero singletons carry 1 and 0, read
 * through getValue.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IndexedType {
    public final int value;

    public IndexedType(int i) {
        this.value = i;
    }

    /**
     * The marker argument is ignored, and this constructor just delegates to the int one, which
     * both singletons reach by passing null.
     */
    public IndexedType(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    public final int getValue() {
        return this.value;
    }

    public static final class One extends IndexedType {
        public static final One INSTANCE = new One();

        public One() {
            super(1, null);
        }
    }

    public static final class Zero extends IndexedType {
        public static final Zero INSTANCE = new Zero();

        public Zero() {
            super(0, null);
        }
    }
}
