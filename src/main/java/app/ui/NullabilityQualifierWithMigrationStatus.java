/*
 * An immutable value that pairs a non-null nullability qualifier with an isForWarningOnly flag.
 * equals, hashCode and toString cover both fields. copy and copy$default build fresh instances
 * rather than changing an existing one.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean isForWarningOnly) {
        // A null qualifier is rejected here, which lets hashCode call qualifier.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    // Bit 1 of the mask keeps the current qualifier, bit 2 keeps the current warning flag.
    public static NullabilityQualifierWithMigrationStatus copy$default(
            NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus,
            NullabilityQualifier nullabilityQualifier,
            boolean isForWarningOnly, int mask, Object obj) {
        // For example, mask 1 with isForWarningOnly true keeps the current qualifier and sets the
        // flag to true, while mask 3 returns a copy equal to the original.
        if ((mask & 1) != 0) {
            nullabilityQualifier = nullabilityQualifierWithMigrationStatus.qualifier;
        }
        if ((mask & 2) != 0) {
            isForWarningOnly = nullabilityQualifierWithMigrationStatus.isForWarningOnly;
        }
        return nullabilityQualifierWithMigrationStatus.copy(nullabilityQualifier, isForWarningOnly);
    }

    public final NullabilityQualifierWithMigrationStatus copy(NullabilityQualifier qualifier, boolean isForWarningOnly) {
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        return new NullabilityQualifierWithMigrationStatus(qualifier, isForWarningOnly);
    }

    public final NullabilityQualifier getQualifier() {
        return this.qualifier;
    }

    public final boolean isForWarningOnly() {
        return this.isForWarningOnly;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) obj;
        // Qualifiers are compared by reference, not with equals.
        if (this.qualifier != nullabilityQualifierWithMigrationStatus.qualifier) {
            return false;
        }
        return this.isForWarningOnly == nullabilityQualifierWithMigrationStatus.isForWarningOnly;
    }

    @Override
    public int hashCode() {
        // This combines both fields with the usual multiplier of 31; for example, a qualifier hash
        // h and a flag of true give h*31 + 1231.
        return (this.qualifier.hashCode() * 31) + Boolean.hashCode(this.isForWarningOnly);
    }

    @Override
    public String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask makes isForWarningOnly default to false. The qualifier is always
        // passed through as given.
        this(nullabilityQualifier, (mask & 2) != 0 ? false : isForWarningOnly);
    }
}
