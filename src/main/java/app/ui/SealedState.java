/*
 * Closed set of three singleton states, Idle, Pending and Failed, each reached through INSTANCE;
 * Pending and Failed both declare ID as 0, so the ID cannot tell them apart and callers
 * distinguish states by type.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SealedState {
    public SealedState() {
    }

    public SealedState(DefaultConstructorMarker baseHolder1) {
        this();
    }

    public static final class Idle extends SealedState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Pending extends SealedState {
        public static final int ID = 0;
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super(null);
        }
    }

    public static final class Failed extends SealedState {
        public static final int ID = 0;
        public static final Failed INSTANCE = new Failed();

        public Failed() {
            super(null);
        }
    }
}
