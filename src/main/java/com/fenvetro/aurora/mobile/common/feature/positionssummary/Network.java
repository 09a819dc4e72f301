/*
 * Immutable effect value for the positions summary feature that pairs a failure Throwable with an
 * attempt counter. Equality and hashing cover both fields, so the same error reported on two
 * different attempts gives two distinct effects.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import kotlin.jvm.internal.Intrinsics;

public final class Network implements PositionsSummaryContract.Effect {
    public final Throwable throwable;
    public final long attemptNumber;

    public Network(Throwable throwable, long attemptNumber) {
        this.throwable = throwable;
        this.attemptNumber = attemptNumber;
    }

    public final long getAttemptNumber() {
        return attemptNumber;
    }

    public final Throwable getThrowable() {
        return throwable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Network)) {
            return false;
        }
        Network other = (Network) o;
        if (!Intrinsics.areEqual(throwable, other.throwable)) {
            return false;
        }
        return attemptNumber == other.attemptNumber;
    }

    @Override
    public int hashCode() {
        // Expects a non-null throwable, because its hashCode is called directly, while equals
        // accepts nulls through Intrinsics.areEqual. The result is throwable hash * 31 +
        // Long.hashCode(attemptNumber).
        return throwable.hashCode() * 31 + Long.hashCode(attemptNumber);
    }

    @Override
    public String toString() {
        return "Network(throwable=" + throwable + ", attemptNumber=" + attemptNumber + ")";
    }
}
