/*
 * Immutable qualifier flags for a type, with optional per-variance replacements stored in out, in
 * and invariant. selectBound picks one of those replacements for a given variance and falls back
 * to the receiver when the slot is null. makeFlexible copies the qualifiers with flexible set and
 * markedNullable cleared. The static presets are built once through the mask constructor, and
 * every preset that carries bounds points at DEFAULT or STRICT_DEFAULT.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeQualifiers {
    public static final Companion Companion = new Companion(null);

    public static final TypeQualifiers DEFAULT;

    public static final TypeQualifiers STRICT_DEFAULT;

    public static final TypeQualifiers FLEXIBLE;

    public static final TypeQualifiers NULLABLE_DEFAULT;

    public static final TypeQualifiers STRICT_NULLABLE;

    public static final TypeQualifiers FLEXIBLE_NULLABLE;

    public static final TypeQualifiers COVARIANT;

    public static final TypeQualifiers COVARIANT_STRICT;

    public static final TypeQualifiers INVARIANT_ONLY;

    public final boolean notNullable;

    public final boolean flexible;

    public final boolean covariant;

    public final boolean strict;

    public final boolean annotated;

    public final TypeQualifiers in;

    public final TypeQualifiers invariant;

    public final TypeQualifiers out;

    public final boolean definitelyNotNull;

    public final boolean markedNullable;

    /**
     * The parameters are taken in the order notNullable, flexible, covariant, strict, annotated,
     * out, definitelyNotNull, in, invariant, markedNullable.
     */
    public TypeQualifiers(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, TypeQualifiers typeQualifiers, boolean z6, TypeQualifiers typeQualifiers2, TypeQualifiers typeQualifiers3, boolean z7) {
        this.notNullable = z;
        this.flexible = z2;
        this.covariant = z3;
        this.strict = z4;
        this.annotated = z5;
        this.out = typeQualifiers;
        this.definitelyNotNull = z6;
        this.in = typeQualifiers2;
        this.invariant = typeQualifiers3;
        this.markedNullable = z7;
    }

    public final boolean getDefinitelyNotNull() {
        return this.definitelyNotNull;
    }

    public final boolean getMarkedNullable() {
        return this.markedNullable;
    }

    // Each set bit of the mask replaces the matching argument with its default; in and invariant default to out.
    public TypeQualifiers(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, TypeQualifiers typeQualifiers, boolean z6, TypeQualifiers typeQualifiers2, TypeQualifiers typeQualifiers3, boolean z7, int i, DefaultsMarker defaultsMarker) {
        // The bits from 1 to 512 follow the parameter order. Booleans default to true for bits 1,
        // 2 and 64 and to false for the rest, and out defaults to null. With mask 988, for
        // example, the passed notNullable, flexible and out are kept, and both in and invariant
        // become that same out.
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? false : z3, (i & 8) != 0 ? false : z4, (i & 16) == 0 ? z5 : false, (i & 32) != 0 ? null : typeQualifiers, (i & 64) != 0 ? true : z6, (i & 128) != 0 ? ((i & 32) != 0 ? null : typeQualifiers) : typeQualifiers2, (i & 256) != 0 ? ((i & 32) != 0 ? null : typeQualifiers) : typeQualifiers3, (i & 512) == 0 ? z7 : false);
    }

    public final boolean getFlexible() {
        return this.flexible;
    }

    public final boolean getNotNullable() {
        return this.notNullable;
    }

    public final boolean getCovariant() {
        return this.covariant;
    }

    public final TypeQualifiers selectBound(Variance variance, boolean z) {
        TypeQualifiers typeQualifiers;
        NullChecks.checkNotNullParameter(variance, "effectiveVariance");
        // When the flag is set and this instance is covariant, the variance is ignored and this
        // instance is returned.
        boolean z2 = z && this.covariant;
        if (z2) {
            typeQualifiers = this;
            return typeQualifiers;
        }
        // IN_VARIANCE reads in, INVARIANT reads invariant, and any other variance reads out, each
        // falling back to this instance when null. For example, NULLABLE_DEFAULT with IN_VARIANCE
        // gives DEFAULT, and DEFAULT with any variance gives itself.
        switch (variance) {
            case IN_VARIANCE:
                TypeQualifiers typeQualifiers2 = this.in;
                if (typeQualifiers2 == null) {
                    typeQualifiers = this;
                } else {
                    typeQualifiers = typeQualifiers2;
                }
                break;
            case INVARIANT:
                TypeQualifiers typeQualifiers3 = this.invariant;
                if (typeQualifiers3 == null) {
                    typeQualifiers = this;
                } else {
                    typeQualifiers = typeQualifiers3;
                }
                break;
            default:
                TypeQualifiers typeQualifiers4 = this.out;
                if (typeQualifiers4 == null) {
                    typeQualifiers = this;
                } else {
                    typeQualifiers = typeQualifiers4;
                }
                break;
        }
        return typeQualifiers;
    }

    public final TypeQualifiers makeFlexible() {
        // Mask 512 resets only markedNullable. For example, STRICT_DEFAULT.makeFlexible() keeps
        // every other field and drops markedNullable to false.
        return new TypeQualifiers(this.notNullable, true, this.covariant, this.strict, this.annotated, this.out, this.definitelyNotNull, this.in, this.invariant, false, 512, null);
    }

    static {
        // Mask 1023 applies every default, giving notNullable, flexible and definitelyNotNull
        // true, every other flag false and all bounds null. The presets below that point at
        // DEFAULT or STRICT_DEFAULT must be created after them.
        TypeQualifiers typeQualifiers = new TypeQualifiers(false, false, false, false, false, null, false, null, null, false, 1023, null);
        DEFAULT = typeQualifiers;
        // Mask 511 keeps the passed markedNullable true, and every other field matches DEFAULT.
        STRICT_DEFAULT = new TypeQualifiers(false, false, false, false, false, null, false, null, null, true, 511, null);
        // Mask 1021 keeps the passed flexible value, which is true and is also the default.
        FLEXIBLE = new TypeQualifiers(false, true, false, false, false, null, false, null, null, false, 1021, null);
        // Mask 988 keeps notNullable and flexible false and sets out, in and invariant all to
        // DEFAULT. definitelyNotNull stays true.
        NULLABLE_DEFAULT = new TypeQualifiers(false, false, false, false, false, typeQualifiers, false, null, null, false, 988, null);
        // Mask 476 is like 988 but keeps markedNullable true, and its three bounds are
        // STRICT_DEFAULT.
        STRICT_NULLABLE = new TypeQualifiers(false, false, false, false, false, STRICT_DEFAULT, false, null, null, true, 476, null);
        // This is like NULLABLE_DEFAULT except that flexible is true.
        FLEXIBLE_NULLABLE = new TypeQualifiers(false, true, false, false, false, typeQualifiers, false, null, null, false, 988, null);
        // Mask 983 keeps the passed strict value, which is true, and the DEFAULT bounds. The
        // covariant flag is still false.
        COVARIANT = new TypeQualifiers(false, false, false, true, false, typeQualifiers, false, null, null, false, 983, null);
        // Mask 919 additionally keeps the passed definitelyNotNull, which is false, on top of what
        // COVARIANT has.
        COVARIANT_STRICT = new TypeQualifiers(false, false, false, true, false, typeQualifiers, false, null, null, false, 919, null);
        // Mask 984 keeps covariant true, notNullable false and flexible false, with DEFAULT
        // bounds. selectBound with the flag set therefore returns this preset itself.
        INVARIANT_ONLY = new TypeQualifiers(false, false, true, false, false, typeQualifiers, false, null, null, false, 984, null);
    }

    public static final class Companion {
        public Companion(DefaultsMarker defaultsMarker) {
            this();
        }

        public Companion() {
        }
    }
}
