/*
 * Holds one detail card's content: a title paired with a PositionDetailsValue, which is either
 * pips or plain text. Both are checked for null on construction and both are compared in equals. A
 * shared EMPTY instance has an empty title and an empty TextValue, and it can be reached directly,
 * through getEMPTY or through Companion.getEmpty.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardContentState {

    public static final int $stable = 8;

    @NotNull
    public final CharSequence title;

    @NotNull
    public final PositionDetailsValue value;

    /**
     * Intrinsics throws at once on a null argument, so every instance carries a real title and
     * value.
     */
    public CardContentState(@NotNull CharSequence title, @NotNull PositionDetailsValue value) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    @NotNull
    public final CharSequence getTitle() {
        return title;
    }

    @NotNull
    public final PositionDetailsValue getValue() {
        return value;
    }

    /**
     * Equality rests on the title's own equals, so two different CharSequence types holding the
     * same characters can still compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardContentState)) {
            return false;
        }
        CardContentState other = (CardContentState) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return title.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "CardContentState(title=" + title + ", value=" + value + ")";
    }

    public static final class CardContentStateCompanion {
        public CardContentStateCompanion() {
        }

        public /* synthetic */ CardContentStateCompanion(DefaultConstructorMarker zi) {
            this();
        }

        /**
         * Reads EMPTY at call time, so it returns the same shared object as the static field.
         */
        public final CardContentState getEmpty() {
            return CardContentState.getEMPTY();
        }
    }
    public static final CardContentStateCompanion Companion = new CardContentStateCompanion(null);

    public static final CardContentState EMPTY = new CardContentState("", new PositionDetailsValue.TextValue(""));

    public static final CardContentState getEMPTY() {
        return EMPTY;
    }
}
