/*
 * Declares the orders-summary actions. LoadOrders carries no data and is used through its single
 * INSTANCE; it compares by type and has a constant hash.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary;

public interface OrdersSummaryAction {

	final class LoadOrders implements OrdersSummaryAction {
		public static final OrdersSummaryAction.LoadOrders INSTANCE = new OrdersSummaryAction.LoadOrders();

		public String toString() {
			return "LoadOrders";
		}

		public int hashCode() {
			return 2018390982;
		}

		public boolean equals(Object other) {
			return this == other || other instanceof OrdersSummaryAction.LoadOrders;
		}
	}
}
