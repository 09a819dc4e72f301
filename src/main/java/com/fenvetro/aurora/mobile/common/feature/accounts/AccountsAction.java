/*
 * Defines the actions the accounts feature accepts, as implementations of one interface. Two
 * action types carry data: they check their reference arguments for null when built and compare
 * and hash by value over every stored field. The third type has no data and is used through one
 * shared instance. Callers build these objects and hand them on; nothing here changes them after
 * construction.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

import com.fenvetro.aurora.mobile.model.accounts.Account;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface AccountsAction {

	/**
	 * Action with the account, a net-based-only flag, and metric and currency lists. The lists are
	 * raw types and are stored as given, so equality depends on the equals of their elements.
	 */
	final class UpdateMetrics implements AccountsAction {

		public final Account account;
		public final boolean netBasedOnly;
		public final List metrics;
		public final List currencies;

		/**
		 * A null account, metrics or currencies throws before any field is set; netBasedOnly is a
		 * primitive and needs no check.
		 */
		public UpdateMetrics(Account account, boolean netBasedOnly, List metrics, List currencies) {
			Intrinsics.checkNotNullParameter(account, "account");
			Intrinsics.checkNotNullParameter(metrics, "metrics");
			Intrinsics.checkNotNullParameter(currencies, "currencies");

			this.account = account;
			this.netBasedOnly = netBasedOnly;
			this.metrics = metrics;
			this.currencies = currencies;
		}

		public final Account getAccount() {
			return this.account;
		}

		public final boolean getNetBasedOnly() {
			return this.netBasedOnly;
		}

		public final List getMetrics() {
			return this.metrics;
		}

		public final List getCurrencies() {
			return this.currencies;
		}

		/**
		 * Compares the same four fields that hashCode combines, in the same order, and returns
		 * false at the first mismatch.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof AccountsAction.UpdateMetrics)) {
				return false;
			} else {
				AccountsAction.UpdateMetrics otherAction = (AccountsAction.UpdateMetrics) other;
				if (!Intrinsics.areEqual(this.account, otherAction.account)) {
					return false;
				} else if (this.netBasedOnly != otherAction.netBasedOnly) {
					return false;
				} else if (!Intrinsics.areEqual(this.metrics, otherAction.metrics)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.currencies, otherAction.currencies);
				}
			}
		}

		/**
		 * Folds the four field hashes with the usual multiplier of 31, so actions that are equal
		 * by equals also hash alike.
		 */
		public int hashCode() {
			return ((this.account.hashCode() * 31 + Boolean.hashCode(this.netBasedOnly)) * 31 + this.metrics.hashCode()) * 31 + this.currencies.hashCode();
		}

		public String toString() {
			return "UpdateMetrics(account=" + this.account + ", netBasedOnly=" + this.netBasedOnly + ", metrics=" + this.metrics + ", currencies=" + this.currencies + ")";
		}
	}

	final class ToggleMetricVisibility implements AccountsAction {
		/**
		 * Shared instance of a data-less action. Equals accepts any object of this class and the
		 * hash is a fixed constant, so a separately built instance still matches.
		 */
		public static final ToggleMetricVisibility INSTANCE = new ToggleMetricVisibility();

		public boolean equals(Object other) {
			return this == other || other instanceof ToggleMetricVisibility;
		}

		public int hashCode() {
			return 961171093;
		}

		public String toString() {
			return "ToggleMetricVisibility";
		}
	}

	final class UpdatePrimaryButtons implements AccountsAction {

		public final List primaryButtons;

		/**
		 * A null list throws here, so the getter and hashCode can rely on a non-null list.
		 */
		public UpdatePrimaryButtons(List primaryButtons) {
			Intrinsics.checkNotNullParameter(primaryButtons, "primaryButtons");
			this.primaryButtons = primaryButtons;
		}

		public final List getPrimaryButtons() {
			return this.primaryButtons;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdatePrimaryButtons)) {
				return false;
			} else {
				UpdatePrimaryButtons otherAction = (UpdatePrimaryButtons) other;
				return Intrinsics.areEqual(this.primaryButtons, otherAction.primaryButtons);
			}
		}

		/**
		 * Uses the list's own hash, which is consistent with the list comparison in equals.
		 */
		public int hashCode() {
			return this.primaryButtons.hashCode();
		}

		public String toString() {
			return "UpdatePrimaryButtons(primaryButtons=" + this.primaryButtons + ")";
		}
	}
}
