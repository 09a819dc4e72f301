/*
 * Describes the position-size input. Implementations publish PositionSizeState values, each
 * holding the current size text plus PositionSizeOptions, and receive user edits through
 * onPositionSizeChanged as raw strings. PositionSizeOptions bundles lot size, input type, hint
 * text and hint colour as immutable data, and its copy helpers build changed instances. Both data
 * types compare and hash by every field.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface PositionSizeView {

    @NotNull
    Observable<PositionSizeState> getState();

    /**
     * Takes the size as entered text; any parsing is left to the implementation.
     */
    void onPositionSizeChanged(@NotNull String positionSize);

    /**
     * One render of the size field: the text to show and the options that go with it, both checked
     * for null.
     */
    final class PositionSizeState {

        @NotNull
        public final String positionSize;

        @NotNull
        public final PositionSizeView.PositionSizeOptions options;

        public PositionSizeState(@NotNull String positionSize, @NotNull PositionSizeView.PositionSizeOptions options) {
            Intrinsics.checkNotNullParameter(positionSize, "positionSize");
            Intrinsics.checkNotNullParameter(options, "options");
            this.positionSize = positionSize;
            this.options = options;
        }

        @NotNull
        public final String getPositionSize() {
            return positionSize;
        }

        @NotNull
        public final PositionSizeView.PositionSizeOptions getOptions() {
            return options;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PositionSizeState)) {
                return false;
            }
            PositionSizeState other = (PositionSizeState) o;
            if (!Intrinsics.areEqual(positionSize, other.positionSize)) {
                return false;
            }
            if (!Intrinsics.areEqual(options, other.options)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For the size "1" (hash 49) and options hashing to 10, this gives 49*31+10 = 1529.
            return positionSize.hashCode() * 31 + options.hashCode();
        }

        @Override
        public String toString() {
            return "State(positionSize=" + positionSize + ", options=" + options + ")";
        }
    }

    final class PositionSizeOptions {

        @NotNull
        public final CharSequence lotSize;
        public final int inputType;

        @NotNull
        public final CharSequence hint;
        /**
         * Colour as an int, readable only through this public field because the class has no
         * getter for it.
         */
        public final int hintColor;

        public PositionSizeOptions(@NotNull CharSequence lotSize, int inputType, @NotNull CharSequence hint, int hintColor) {
            Intrinsics.checkNotNullParameter(lotSize, "lotSize");
            Intrinsics.checkNotNullParameter(hint, "hint");
            this.lotSize = lotSize;
            this.inputType = inputType;
            this.hint = hint;
            this.hintColor = hintColor;
        }

        // Each set bit in mask keeps the current value of the matching field.
        public static PositionSizeOptions copy$default(PositionSizeOptions options, CharSequence lotSize, int inputType,
                CharSequence hint, int hintColor, int mask, Object marker) {
            // For example, mask 5 (bits 1 and 4) keeps lotSize and hint from options and takes
            // inputType and hintColor from the arguments; mask 0 uses every argument, and marker
            // is never read.
            return options.copy((mask & 1) != 0 ? options.lotSize : lotSize, (mask & 2) != 0 ? options.inputType : inputType,
                    (mask & 4) != 0 ? options.hint : hint, (mask & 8) != 0 ? options.hintColor : hintColor);
        }

        /**
         * Builds a new instance and leaves this one unchanged; a null lotSize or hint throws
         * before construction.
         */
        public final PositionSizeOptions copy(@NotNull CharSequence lotSize, int inputType, @NotNull CharSequence hint, int hintColor) {
            Intrinsics.checkNotNullParameter(lotSize, "lotSize");
            Intrinsics.checkNotNullParameter(hint, "hint");
            return new PositionSizeOptions(lotSize, inputType, hint, hintColor);
        }

        @NotNull
        public final CharSequence getLotSize() {
            return lotSize;
        }

        public final int getInputType() {
            return inputType;
        }

        @NotNull
        public final CharSequence getHint() {
            return hint;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PositionSizeOptions)) {
                return false;
            }
            PositionSizeOptions other = (PositionSizeOptions) o;
            // The CharSequence fields are compared with Intrinsics.areEqual and the two ints
            // directly, so all four must match.
            if (!Intrinsics.areEqual(lotSize, other.lotSize)) {
                return false;
            }
            if (inputType != other.inputType) {
                return false;
            }
            if (!Intrinsics.areEqual(hint, other.hint)) {
                return false;
            }
            return hintColor == other.hintColor;
        }

        @Override
        public int hashCode() {
            // Folds the four fields with factor 31: a lotSize hash of 1, inputType 2, a hint hash
            // of 3 and colour 4 give ((1*31+2)*31+3)*31+4 = 31810.
            return ((lotSize.hashCode() * 31 + inputType) * 31 + hint.hashCode()) * 31 + hintColor;
        }

        @Override
        public String toString() {
            return "PositionSizeOptions(lotSize=" + lotSize + ", inputType=" + inputType + ", hint=" + hint + ", hintColor=" + hintColor + ")";
        }
    }
}
