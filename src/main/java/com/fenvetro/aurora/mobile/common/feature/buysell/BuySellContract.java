/*
 * Declares a store contract for buying and selling: the store takes BuySellAction inputs, holds a
 * BuySellState and emits BuySellEffect outputs. The state is an immutable value of a possibly null
 * quote and two flags. Changes go through copy or copy$default, which build a new state. INITIAL
 * holds a quote of four zero values with both flags false, so it reports its quote as unavailable.
 * The actions are two data-less singletons, and the effect that opens an order form carries a
 * symbol, a form type and a buy flag.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell;

import com.arkivanov.mvikotlin.core.store.Store;
import com.fenvetro.aurora.mobile.model.order_form.OrderFormType;

import app.ui.DecimalValue;
import app.ui.Quote;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface BuySellContract extends Store<BuySellContract.BuySellAction, BuySellContract.BuySellState, BuySellContract.BuySellEffect> {

	/**
	 * The quote may be null: hashCode and equals handle that, and isQuoteUnavailable treats it as
	 * missing.
	 */
	public static final class BuySellState {
		public static final BuySellContract.BuySellState.Companion Companion = new BuySellContract.BuySellState.Companion((DefaultConstructorMarker)null);
		/**
		 * Assigned in the static block below; initialState() and Companion.getInitial() both
		 * return this same object.
		 */
		public static final BuySellContract.BuySellState INITIAL;
		public final Quote quote;
		public final boolean tradingAllowed;
		public final boolean isInstrumentLoaded;

		public BuySellState(Quote quote, boolean tradingAllowed, boolean isInstrumentLoaded) {
			this.quote = quote;
			this.tradingAllowed = tradingAllowed;
			this.isInstrumentLoaded = isInstrumentLoaded;
		}

		public static final BuySellContract.BuySellState initialState() {
			return INITIAL;
		}

		public final Quote getQuote() {
			return this.quote;
		}

		public final boolean isTradingAllowed() {
			return this.tradingAllowed;
		}

		/**
		 * Returns false only when the instrument is loaded and a quote is present. INITIAL has a
		 * non-null zero quote but isInstrumentLoaded false, so it reports true.
		 */
		public final boolean isQuoteUnavailable() {
			Quote currentQuote;
			if (this.isInstrumentLoaded) {
				currentQuote = this.quote;
				if (currentQuote != null) {
					return false;
				}
			}

			return true;
		}

		static {
			// The initial quote is four zero values, not null, so getQuote on the initial state
			// never returns null. Mask 4 makes the constructor below use false for
			// isInstrumentLoaded.
			DecimalValue.Factory factory = DecimalValue.Companion;
			INITIAL = new BuySellContract.BuySellState(new Quote(factory.getZero(), factory.getZero(), factory.getZero(), factory.getZero()), false, false, 4, (DefaultConstructorMarker)null);
		}

		// Bit 4 of the mask falls back to the default for isInstrumentLoaded.
		public BuySellState(Quote quote, boolean tradingAllowed, boolean isInstrumentLoaded, int mask, DefaultConstructorMarker marker) {
			this(quote, tradingAllowed, (mask & 4) != 0 ? false : isInstrumentLoaded);
		}

		/**
		 * Always builds a new state from the three given values; it keeps nothing from this
		 * instance.
		 */
		public final BuySellContract.BuySellState copy(Quote quote, boolean tradingAllowed, boolean isInstrumentLoaded) {
			return new BuySellContract.BuySellState(quote, tradingAllowed, isInstrumentLoaded);
		}

		// Each set bit of the mask keeps the source state's value instead of the given one.
		public static BuySellContract.BuySellState copy$default(BuySellContract.BuySellState state, Quote quote, boolean tradingAllowed, boolean isInstrumentLoaded, int mask, Object unused) {
			// Example: mask 6 (2 | 4) keeps tradingAllowed and isInstrumentLoaded from the state
			// and takes only the given quote; mask 1 keeps the quote and takes the two given
			// flags.
			if ((mask & 1) != 0) {
				quote = state.quote;
			}

			if ((mask & 2) != 0) {
				tradingAllowed = state.tradingAllowed;
			}

			if ((mask & 4) != 0) {
				isInstrumentLoaded = state.isInstrumentLoaded;
			}

			return state.copy(quote, tradingAllowed, isInstrumentLoaded);
		}

		public String toString() {
			return "State(quote=" + this.quote + ", tradingAllowed=" + this.tradingAllowed + ", isInstrumentLoaded=" + this.isInstrumentLoaded + ")";
		}

		/**
		 * A null quote adds 0, and the same fields are combined in the same order as equals uses.
		 */
		public int hashCode() {
			Quote currentQuote = this.quote;
			return ((currentQuote == null ? 0 : currentQuote.hashCode()) * 31 + Boolean.hashCode(this.tradingAllowed)) * 31 + Boolean.hashCode(this.isInstrumentLoaded);
		}

		/**
		 * Intrinsics.areEqual treats two null quotes as equal, matching the null-safe hash.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof BuySellContract.BuySellState)) {
				return false;
			} else {
				BuySellContract.BuySellState otherState = (BuySellContract.BuySellState)other;
				if (!Intrinsics.areEqual(this.quote, otherState.quote)) {
					return false;
				} else if (this.tradingAllowed != otherState.tradingAllowed) {
					return false;
				} else {
					return this.isInstrumentLoaded == otherState.isInstrumentLoaded;
				}
			}
		}

		/**
		 * Gives access to the shared initial state through getInitial().
		 */
		public static final class Companion {
			public final BuySellContract.BuySellState getInitial() {
				return BuySellContract.BuySellState.INITIAL;
			}

			public Companion() {
			}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}
		}
	}

	/**
	 * Base type for store inputs. Subclasses call the marker constructor, which only delegates to
	 * the no-argument one.
	 */
	public abstract static class BuySellAction {

		public BuySellAction() {
		}

		public BuySellAction(DefaultConstructorMarker marker) {
			this();
		}

		public static final class OnSellClick extends BuySellContract.BuySellAction {
			/**
			 * One shared instance; equality is by type and the hash is a constant, so all
			 * instances behave the same.
			 */
			public static final BuySellContract.BuySellAction.OnSellClick INSTANCE = new BuySellContract.BuySellAction.OnSellClick();

			public String toString() {
				return "OnSellClick";
			}

			public int hashCode() {
				return 652179748;
			}

			public boolean equals(Object other) {
				return this == other || other instanceof BuySellContract.BuySellAction.OnSellClick;
			}

			public OnSellClick() {
				super((DefaultConstructorMarker)null);
			}
		}

		public static final class OnBuyClick extends BuySellContract.BuySellAction {
			/**
			 * Same singleton pattern as OnSellClick: equality by type and a constant hash.
			 */
			public static final BuySellContract.BuySellAction.OnBuyClick INSTANCE = new BuySellContract.BuySellAction.OnBuyClick();

			public String toString() {
				return "OnBuyClick";
			}

			public int hashCode() {
				return 30513428;
			}

			public boolean equals(Object other) {
				return this == other || other instanceof BuySellContract.BuySellAction.OnBuyClick;
			}

			public OnBuyClick() {
				super((DefaultConstructorMarker)null);
			}
		}
	}

	public interface BuySellEffect {

		/**
		 * Effect asking to open an order form for a symbol, with a form type and a buy or sell
		 * direction. The symbol and form type are checked for null when the effect is built.
		 */
		public static final class OpenNewOrderForm implements BuySellContract.BuySellEffect {
			public final String symbol;
			public final OrderFormType formType;
			public final boolean isBuy;

			public OpenNewOrderForm(String symbol, OrderFormType formType, boolean isBuy) {
				Intrinsics.checkNotNullParameter(symbol, "symbol");
				Intrinsics.checkNotNullParameter(formType, "formType");
				this.symbol = symbol;
				this.formType = formType;
				this.isBuy = isBuy;
			}

			public final String getSymbol() {
				return this.symbol;
			}

			public final boolean isBuy() {
				return this.isBuy;
			}

			public String toString() {
				return "OpenNewOrderForm(symbol=" + this.symbol + ", formType=" + this.formType + ", isBuy=" + this.isBuy + ")";
			}

			/**
			 * Combines the symbol, form type and direction hashes with the multiplier 31, in the
			 * order that equals compares them.
			 */
			public int hashCode() {
				return (this.symbol.hashCode() * 31 + this.formType.hashCode()) * 31 + Boolean.hashCode(this.isBuy);
			}

			public boolean equals(Object other) {
				if (this == other) {
					return true;
				} else if (!(other instanceof BuySellContract.BuySellEffect.OpenNewOrderForm)) {
					return false;
				} else {
					BuySellContract.BuySellEffect.OpenNewOrderForm otherForm = (BuySellContract.BuySellEffect.OpenNewOrderForm)other;
					if (!Intrinsics.areEqual(this.symbol, otherForm.symbol)) {
						return false;
					} else if (this.formType != otherForm.formType) {
						return false;
					} else {
						return this.isBuy == otherForm.isBuy;
					}
				}
			}
		}
	}
}
