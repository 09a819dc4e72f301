/*
 * Adds store effects that report a failed load, each carrying the error and the attempt number on
 * which it happened. The two variants separate a network failure from a load that found no
 * accounts. Equality uses both fields, so the same error on different attempts counts as a
 * distinct effect.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

import kotlin.jvm.internal.Intrinsics;

public interface LoadFailure extends AccountsFeature.Effect {

    /**
     * Network failure on a given attempt. The throwable is null-checked and the attempt number is
     * not validated.
     */
    public static final class Network implements LoadFailure {
        public final Throwable throwable;
        /**
         * Plain long with no range check, so zero or negative values are stored as given.
         */
        public final long attemptNumber;

        public Network(Throwable throwable, long attemptNumber) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
            this.attemptNumber = attemptNumber;
        }

        public final long getAttemptNumber() {
            return this.attemptNumber;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Network)) {
                return false;
            }
            Network other = (Network) obj;
            // Compares throwables with their own equals, which for most exceptions means identity,
            // and then compares attempt numbers.
            if (!Intrinsics.areEqual(this.throwable, other.throwable) || this.attemptNumber != other.attemptNumber) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes throwable.hashCode()*31 + Long.hashCode(attempt). For example, the same
            // throwable on attempts 1 and 2 gives hashes that differ by 1.
            return Long.hashCode(this.attemptNumber) + (this.throwable.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Network(throwable=");
            sb.append(this.throwable);
            sb.append(", attemptNumber=");
            sb.append(this.attemptNumber);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same shape and equality rules as Network, but for a load that returned no accounts.
     */
    public static final class NoAccountsAvailable implements LoadFailure {
        public final Throwable throwable;
        public final long attemptNumber;

        public NoAccountsAvailable(Throwable throwable, long attemptNumber) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
            this.attemptNumber = attemptNumber;
        }

        public final long getAttemptNumber() {
            return this.attemptNumber;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoAccountsAvailable)) {
                return false;
            }
            NoAccountsAvailable other = (NoAccountsAvailable) obj;
            // Uses the same two-field comparison as Network, so any difference in error or attempt
            // number makes two values unequal.
            if (!Intrinsics.areEqual(this.throwable, other.throwable) || this.attemptNumber != other.attemptNumber) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.attemptNumber) + (this.throwable.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("NoAccountsAvailable(throwable=");
            sb.append(this.throwable);
            sb.append(", attemptNumber=");
            sb.append(this.attemptNumber);
            sb.append(")");
            return sb.toString();
        }
    }
}
