/*
 * Immutable value for an input field's state: a default-value hint, a quantity hint, an error flag
 * and an int input type. equals, hashCode and toString use all four fields, so two instances with
 * the same values are equal. DEFAULT has empty hints, no error and input type 2, and can be
 * reached both statically and through Companion. copy$default fills unset arguments from an
 * existing instance and then goes through copy, which checks the hints and builds a new object.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InputData {
    public final String defaultValueHint;
    public final boolean errorState;
    /**
     * Gives Kotlin-style callers access to getDefault through InputData.Companion.
     */
    public static final InputData.Companion Companion = new InputData.Companion((DefaultConstructorMarker) null);
    /**
     * Created during class initialization, after Companion, and shared by every caller of
     * getDefault.
     */
    public static final InputData DEFAULT = new InputData("", false, 2, "");
    public final int inputType;
    public final String quantityHint;

    public InputData(String defaultValueHint, boolean errorState, int inputType, String quantityHint) {
        super();
        Intrinsics.checkNotNullParameter(defaultValueHint, "defaultValueHint");
        Intrinsics.checkNotNullParameter(quantityHint, "quantityHint");
        this.defaultValueHint = defaultValueHint;
        this.errorState = errorState;
        this.inputType = inputType;
        this.quantityHint = quantityHint;
    }

    public static final InputData getDefault() {
        return DEFAULT;
    }

    // Each bit set in mask takes that argument from the given instance instead.
    public static InputData copy$default(InputData data, String defaultValueHint, boolean errorState, int inputType, String quantityHint, int mask, Object marker) {
        // Example: a mask of 5 (1 + 4) takes defaultValueHint and inputType from data and uses the
        // passed errorState and quantityHint. With data = DEFAULT, errorState true and
        // quantityHint "x", the result has hint "", error true, type 2, quantity "x".
        if ((mask & 1) != 0) {
            defaultValueHint = data.defaultValueHint;
        }

        if ((mask & 2) != 0) {
            errorState = data.errorState;
        }

        if ((mask & 4) != 0) {
            inputType = data.inputType;
        }

        if ((mask & 8) != 0) {
            quantityHint = data.quantityHint;
        }

        // Routing through copy means a passed null hint whose mask bit is unset is still rejected.
        return data.copy(defaultValueHint, errorState, inputType, quantityHint);
    }

    public final InputData copy(String defaultValueHint, boolean errorState, int inputType, String quantityHint) {
        Intrinsics.checkNotNullParameter(defaultValueHint, "defaultValueHint");
        Intrinsics.checkNotNullParameter(quantityHint, "quantityHint");
        // Always builds a new instance, even when every value matches the current one.
        return new InputData(defaultValueHint, errorState, inputType, quantityHint);
    }

    public final String getDefaultValueHint() {
        return this.defaultValueHint;
    }

    public final boolean isErrorState() {
        return this.errorState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InputData)) {
            return false;
        } else {
            InputData that = (InputData) other;
            // Hints are compared by content, then the error flag and type by value. The first
            // difference returns false.
            if (!Intrinsics.areEqual(this.defaultValueHint, that.defaultValueHint)) {
                return false;
            } else if (this.errorState != that.errorState) {
                return false;
            } else if (this.inputType != that.inputType) {
                return false;
            } else {
                return Intrinsics.areEqual(this.quantityHint, that.quantityHint);
            }
        }
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final String getQuantityHint() {
        return this.quantityHint;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with a multiplier of 31 in declaration order. Equal
        // instances therefore hash equally, because equals compares the same four fields.
        return ((this.defaultValueHint.hashCode() * 31 + Boolean.hashCode(this.errorState)) * 31 + Integer.hashCode(this.inputType)) * 31 + this.quantityHint.hashCode();
    }

    @Override
    public String toString() {
        String hint = this.defaultValueHint;
        boolean error = this.errorState;
        int type = this.inputType;
        String quantity = this.quantityHint;
        return "InputData(defaultValueHint=" + hint + ", errorState=" + error + ", inputType=" + type + ", quantityHint=" + quantity + ")";
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        /**
         * The marker argument is ignored; the constructor exists only to match a Kotlin-generated
         * signature.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final InputData getDefault() {
            return InputData.getDefault();
        }
    }
}
