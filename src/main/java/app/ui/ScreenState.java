/*
 * Two singleton screen states under one abstract base. Neither overrides equals, so code tells
 * states apart by reference or by type.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenState {
    public ScreenState() {
    }

    /**
     * The marker is ignored; both subclasses pass null.
     */
    public ScreenState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Initial extends ScreenState {
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    public static final class Dismissed extends ScreenState {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }
}
