/*
 * Immutable value holding a label's error and focus flags, an optional two-argument error function
 * and a trigger flag, with value equality over all four fields. computeWeight derives a small
 * integer from the error flag, whether an error function is present and the trigger flag;
 * isFocused plays no part in it.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LabelState {
    public static final Companion Companion = new Companion(null);
    public final Function2 error;
    public final boolean isError;
    public final boolean isFocused;
    public final boolean triggerValue;

    public LabelState(boolean isError, boolean isFocused, Function2 error, boolean triggerValue) {
        this.isError = isError;
        this.isFocused = isFocused;
        this.error = error;
        this.triggerValue = triggerValue;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public final boolean getIsError() {
        return this.isError;
    }

    public final Function2 getError() {
        return this.error;
    }

    /**
     * Returns 1 when isError is false, even if an error function is set. With an error, the base
     * is 5 when an error function is present and 3 otherwise, and it is doubled when triggerValue
     * is false. E.g. error set with triggerValue false gives 10; an error without a function and
     * triggerValue true gives 3.
     */
    public final int computeWeight() {
        if (this.isError && this.error != null) {
            return (this.triggerValue ? 1 : 2) * 5;
        }
        if (this.isError) {
            return (this.triggerValue ? 1 : 2) * 3;
        }
        return 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelState)) {
            return false;
        }
        LabelState labelState = (LabelState) other;
        if (this.isError != labelState.isError) {
            return false;
        }
        if (this.isFocused != labelState.isFocused) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, labelState.error)) {
            return false;
        }
        if (this.triggerValue != labelState.triggerValue) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a null error contributes 0, in line with Intrinsics.areEqual treating
        // two nulls as equal.
        int result = ((Boolean.hashCode(this.isError) * 31) + Boolean.hashCode(this.isFocused)) * 31;
        Function2 binaryInvoker = this.error;
        return ((result + (binaryInvoker == null ? 0 : binaryInvoker.hashCode())) * 31) + Boolean.hashCode(this.triggerValue);
    }

    @Override
    public String toString() {
        return "LabelState(isError=" + this.isError + ", isFocused=" + this.isFocused + ", error=" + this.error + ", triggerValue=" + this.triggerValue + ')';
    }
}
