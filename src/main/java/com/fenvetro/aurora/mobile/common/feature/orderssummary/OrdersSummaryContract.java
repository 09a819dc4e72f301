/*
 * Defines the orders-summary store contract: it accepts OrdersSummaryEvent inputs, keeps a
 * ScreenState and emits OrdersSummaryEffect outputs. Events and navigation effects are data-less
 * singletons that compare by type and have constant hashes. The navigation effects form a sealed
 * interface that permits only opening orders and showing watchlists. OrdersSummaryData wraps an
 * open-order count and has a shared EMPTY value of zero.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.arkivanov.mvikotlin.core.store.Store;
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState;

public interface OrdersSummaryContract extends Store<OrdersSummaryContract.OrdersSummaryEvent, ScreenState, OrdersSummaryContract.OrdersSummaryEffect> {

	/**
	 * Base type for user events. Each subclass calls the marker constructor, which only delegates
	 * to the no-argument one.
	 */
	public abstract static class OrdersSummaryEvent {

		public static final class OnTapOpenWatchlists extends OrdersSummaryEvent {
			public static final OnTapOpenWatchlists INSTANCE = new OnTapOpenWatchlists();

			public String toString() {
				return "OnTapOpenWatchlists";
			}

			public int hashCode() {
				return 850831219;
			}

			public boolean equals(Object other) {
				return this == other || other instanceof OnTapOpenWatchlists;
			}

			public OnTapOpenWatchlists() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class OrdersClick extends OrdersSummaryEvent {

			public static final OrdersClick INSTANCE = new OrdersClick();

			public OrdersClick() {
				super((DefaultConstructorMarker)null);
			}

			public String toString() {
				// The text printed for this event is "Click", not the class name.
				return "Click";
			}

			public int hashCode() {
				return -554118457;
			}

			public boolean equals(Object other) {
				return this == other || other instanceof OrdersClick;
			}
		}

		public OrdersSummaryEvent(DefaultConstructorMarker marker) {
			this();
		}

		public OrdersSummaryEvent() {

		}
	}

	public interface OrdersSummaryEffect {

		/**
		 * Only OpenOrders and ShowWatchlists may implement this, so a type switch over navigation
		 * effects can cover every case.
		 */
		public sealed interface OrdersSummaryNavigation extends OrdersSummaryEffect permits OrdersSummaryNavigation.OpenOrders, OrdersSummaryNavigation.ShowWatchlists {
			public static final class OpenOrders implements OrdersSummaryNavigation {
				public static final OpenOrders INSTANCE = new OpenOrders();

				public String toString() {
					return "OpenOrders";
				}

				public int hashCode() {
					return -873270498;
				}

				public boolean equals(Object other) {
					return this == other || other instanceof OpenOrders;
				}
			}

			public static final class ShowWatchlists implements OrdersSummaryNavigation {
				public static final ShowWatchlists INSTANCE = new ShowWatchlists();

				public String toString() {
					return "ShowWatchlists";
				}

				public int hashCode() {
					return 1309066450;
				}

				public boolean equals(Object other) {
					return this == other || other instanceof ShowWatchlists;
				}
			}
		}
	}

	public static final class OrdersSummaryData {
		public static final OrdersSummaryData.Companion Companion = new OrdersSummaryData.Companion((DefaultConstructorMarker)null);

		/**
		 * A count of zero. emptyData() and Companion.getEmpty() both return this same object.
		 */
		public static final OrdersSummaryData EMPTY = new OrdersSummaryData(0);

		/**
		 * Stored as a long and never checked, so a negative value passes through unchanged.
		 */
		public final long openOrdersCount;

		public OrdersSummaryData(long openOrdersCount) {
			this.openOrdersCount = openOrdersCount;
		}

		public static final OrdersSummaryData emptyData() {
			return EMPTY;
		}

		/**
		 * Always returns a new object, even when the count is unchanged.
		 */
		public final OrdersSummaryData copy(long openOrdersCount) {
			return new OrdersSummaryData(openOrdersCount);
		}

		public final long getOpenOrdersCount() {
			return this.openOrdersCount;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof OrdersSummaryData)) {
				return false;
			} else {
				OrdersSummaryData otherData = (OrdersSummaryData)other;
				return this.openOrdersCount == otherData.openOrdersCount;
			}
		}

		/**
		 * Long.hashCode folds the high and low halves of the count; EMPTY's count of 0 hashes to
		 * 0.
		 */
		public int hashCode() {
			return Long.hashCode(this.openOrdersCount);
		}

		public String toString() {
			return "Data(openOrdersCount=" + this.openOrdersCount + ")";
		}

		public static final class Companion {
			public final OrdersSummaryContract.OrdersSummaryData getEmpty() {
				return OrdersSummaryData.EMPTY;
			}

			public Companion() {

			}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}
		}
	}
}
