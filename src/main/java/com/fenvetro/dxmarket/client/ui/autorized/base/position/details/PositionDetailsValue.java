/*
 * Keeps the value half of a detail card as immutable data. PipsValue wraps a PipsText and
 * TextValue wraps a CharSequence. Each subclass checks its one field for null on construction and
 * bases equals, hashCode and toString on that field alone. Two values therefore match only when
 * they are the same subclass and their wrapped objects are equal.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details;

import com.fenvetro.mobile.dx.library.pipstextview.PipsText;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the two value shapes a detail card can show, PipsValue or TextValue. The constructor
 * taking a DefaultConstructorMarker ignores its argument, which lets the nested subclasses pass null.
 */
public abstract class PositionDetailsValue {
    public PositionDetailsValue() {
    }

    public /* synthetic */ PositionDetailsValue(DefaultConstructorMarker zi) {
        this();
    }

    /**
     * Carries a PipsText, and its equality and hashing defer entirely to that object.
     */
    public static final class PipsValue extends PositionDetailsValue {

        @NotNull
        public final PipsText pipsText;

        public PipsValue(@NotNull PipsText pipsText) {
            super(null);
            Intrinsics.checkNotNullParameter(pipsText, "pipsText");
            this.pipsText = pipsText;
        }

        @NotNull
        public final PipsText getPipsText() {
            return pipsText;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test on the concrete subclass means a PipsValue never equals a
            // TextValue.
            if (!(o instanceof PositionDetailsValue.PipsValue)) {
                return false;
            }
            PositionDetailsValue.PipsValue other = (PositionDetailsValue.PipsValue) o;
            if (!Intrinsics.areEqual(pipsText, other.pipsText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return pipsText.hashCode();
        }

        @Override
        public String toString() {
            return "PipsValue(pipsText=" + pipsText + ")";
        }
    }

    /**
     * Carries a ready-made piece of text; CardContentState.EMPTY uses one built from an empty
     * string.
     */
    public static final class TextValue extends PositionDetailsValue {

        @NotNull
        public final CharSequence text;

        public TextValue(@NotNull CharSequence text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @NotNull
        public final CharSequence getText() {
            return text;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PositionDetailsValue.TextValue)) {
                return false;
            }
            PositionDetailsValue.TextValue other = (PositionDetailsValue.TextValue) o;
            if (!Intrinsics.areEqual(text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the text's own hashCode, so for the String "ab" this is 97*31+98 = 3105; other
            // CharSequence types may hash differently.
            return text.hashCode();
        }

        @Override
        public String toString() {
            return "TextValue(text=" + text + ")";
        }
    }


}
