/*
 * An orders-summary effect reporting a failure. It pairs a non-null Throwable with an attempt
 * counter and compares by value. Throwable does not override equals, so two errors are equal only
 * when they share the same throwable object and have the same attempt number.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkError implements OrdersSummaryContract.OrdersSummaryEffect {
	public final Throwable throwable;
	public final long attemptNumber;

	public NetworkError(Throwable throwable, long attemptNumber) {
		Intrinsics.checkNotNullParameter(throwable, "throwable");
		this.throwable = throwable;
		this.attemptNumber = attemptNumber;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NetworkError)) {
			return false;
		} else {
			NetworkError otherError = (NetworkError)other;
			if (!Intrinsics.areEqual(this.throwable, otherError.throwable)) {
				return false;
			} else {
				return this.attemptNumber == otherError.attemptNumber;
			}
		}
	}

	/**
	 * Long.hashCode folds the high and low 32 bits of the counter before it is combined with the
	 * throwable's hash.
	 */
	public int hashCode() {
		return this.throwable.hashCode() * 31 + Long.hashCode(this.attemptNumber);
	}

	public String toString() {
		return "Network(throwable=" + this.throwable + ", attemptNumber=" + this.attemptNumber + ")";
	}
}
