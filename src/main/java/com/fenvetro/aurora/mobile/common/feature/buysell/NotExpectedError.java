/*
 * A BuySell effect with no data, used through one shared INSTANCE; equals accepts any object of
 * this class and the hash is constant, so every instance compares and hashes alike.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell;

public final class NotExpectedError implements BuySellContract.BuySellEffect {
	public static final NotExpectedError INSTANCE = new NotExpectedError();

	public String toString() {
		return "NotExpectedError";
	}

	public int hashCode() {
		return -1313191332;
	}

	public boolean equals(Object other) {
		return this == other || other instanceof NotExpectedError;
	}
}
