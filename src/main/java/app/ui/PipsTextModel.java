/*
 * Immutable value holding a PipsText plus prefix, suffix, digits and precision, filled through
 * Builder, whose build passes its fields to the marker constructor, which forwards to the plain
 * one. Builder is mutable and its fields are public, so values can also be assigned directly; only
 * text and suffix have setters.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PipsTextModel {
    public final com.fenvetro.mobile.dx.library.pipstextview.PipsText text;
    public final CharSequence prefix;
    public final int digits;
    public final CharSequence suffix;
    public final int precision;

    public static final class Builder {
        public com.fenvetro.mobile.dx.library.pipstextview.PipsText text;
        public CharSequence prefix;
        public int digits;
        public CharSequence suffix;
        public int precision;

        public Builder() {
            // Default text is an empty string with zero numbers and the End style, so build works
            // without setText.
            this.text = new com.fenvetro.mobile.dx.library.pipstextview.PipsText("", 0, 0, 0, com.fenvetro.mobile.dx.library.pipstextview.PipsText.PipsTextStyle.End.INSTANCE);
            // Digits and precision both start at this same resource value, and Builder offers no
            // setter for either.
            int defaultValue = R.string.pips_text_default;
            this.digits = defaultValue;
            this.precision = defaultValue;
        }

        public final PipsTextModel build() {
            // Prefix stays null unless the public field is assigned directly, and suffix stays
            // null until setSuffix is called.
            return new PipsTextModel(this.text, this.digits, this.precision, this.prefix, this.suffix, null);
        }

        public final Builder setSuffix(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "suffix");
            this.suffix = charSequence;
            return this;
        }

        public final Builder setText(com.fenvetro.mobile.dx.library.pipstextview.PipsText pipsText) {
            Intrinsics.checkNotNullParameter(pipsText, "text");
            this.text = pipsText;
            return this;
        }
    }

    /**
     * Argument order is text, digits, precision, prefix, suffix, which differs from the field
     * declaration order.
     */
    public PipsTextModel(com.fenvetro.mobile.dx.library.pipstextview.PipsText text, int digits, int precision, CharSequence prefix, CharSequence suffix) {
        this.text = text;
        this.digits = digits;
        this.precision = precision;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public PipsTextModel(com.fenvetro.mobile.dx.library.pipstextview.PipsText text, int digits, int precision, CharSequence prefix, CharSequence suffix, DefaultConstructorMarker defaultConstructorMarker) {
        this(text, digits, precision, prefix, suffix);
    }

    public final int getDigits() {
        return this.digits;
    }

    public final int getPrecision() {
        return this.precision;
    }

    public final CharSequence getPrefix() {
        return this.prefix;
    }

    public final CharSequence getSuffix() {
        return this.suffix;
    }

    public final com.fenvetro.mobile.dx.library.pipstextview.PipsText getText() {
        return this.text;
    }
}
