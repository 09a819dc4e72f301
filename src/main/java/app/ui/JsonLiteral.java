/*
 * Represents a JSON primitive as its text plus a flag that says whether it prints in quotes. An
 * optional descriptor may be attached, but it must be inline. Equality and hashing use only the
 * flag and the text, so two literals that differ only in descriptor are equal. toString prints the
 * text as-is when unquoted, or passes it through StringQuoting when quoted.
 */
package app.ui;

public final class JsonLiteral extends kotlinx.serialization.json.c {
    public final boolean quoted;
    public final kotlinx.serialization.descriptors.a descriptor;
    public final String content;

    public JsonLiteral(Object body, boolean quoted, kotlinx.serialization.descriptors.a descriptor, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: when mask has the 4 bit set, the descriptor argument was
        // left out and null is used instead.
        this(body, quoted, (mask & 4) != 0 ? null : descriptor);
    }

    @Override
    public String a() {
        return this.content;
    }

    public final kotlinx.serialization.descriptors.a getDescriptor() {
        return this.descriptor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, not just a compatible type.
        if (obj != null && JsonLiteral.class == obj.getClass()) {
            JsonLiteral other = (JsonLiteral) obj;
            return isQuoted() == other.isQuoted() && Intrinsics.areEqual(a(), other.a());
        }
        return false;
    }

    public boolean isQuoted() {
        return this.quoted;
    }

    @Override
    public String toString() {
        if (!isQuoted()) {
            return a();
        }
        StringBuilder sb = new StringBuilder();
        // StringQuoting.printQuoted appends the quoted form of the text to sb.
        StringQuoting.printQuoted(sb, a());
        String quotedText = sb.toString();
        Intrinsics.checkNotNullExpressionValue(quotedText, "toString(...)");
        return quotedText;
    }

    public JsonLiteral(Object body, boolean quoted, kotlinx.serialization.descriptors.a descriptor) {
        super(null);
        Intrinsics.checkNotNullParameter(body, "body");
        this.quoted = quoted;
        this.descriptor = descriptor;
        // Any body is kept only as its toString text, so the Integer 5 is stored as "5" and its
        // type is lost.
        this.content = body.toString();
        kotlinx.serialization.descriptors.a serialDescriptor = getDescriptor();
        // A descriptor is optional, but when given it must be inline. Any other descriptor makes
        // construction fail with IllegalArgumentException.
        if (serialDescriptor != null && !serialDescriptor.isInline()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals. For a quoted "a", Boolean.hashCode(true) is 1231, so the result
        // is 1231 * 31 + 97 = 38258.
        return Boolean.hashCode(isQuoted()) * 31 + a().hashCode();
    }
}
