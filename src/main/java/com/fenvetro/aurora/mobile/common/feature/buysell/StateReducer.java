/*
 * Turns BuySell messages into new states. The generic apply casts its arguments and passes them to
 * reduce. Reduce replaces some fields of the current state depending on the message type and
 * throws for any other type.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import app.ui.Quote;
import kotlin.jvm.internal.Intrinsics;

public final class StateReducer implements Reducer<BuySellContract.BuySellState, BuySellMessage> {

	/**
	 * Arguments that are not a state and a message fail the casts with ClassCastException.
	 */
	public Object apply(Object state, Object msg) {
		return reduce((BuySellContract.BuySellState) state, (BuySellMessage) msg);
	}

	@Override
	public BuySellContract.BuySellState reduce(BuySellContract.BuySellState state, BuySellMessage msg) {
		Intrinsics.checkNotNullParameter(state, "<this>");
		Intrinsics.checkNotNullParameter(msg, "msg");

		BuySellContract.BuySellState newState;
		if (msg instanceof BuySellMessage.QuoteLoaded) {
			// Mask 1 keeps the current quote and discards the null argument. tradingAllowed comes
			// from the instrument's enabled flag, and isInstrumentLoaded becomes true.
			newState = BuySellContract.BuySellState.copy$default(state, (Quote)null, ((BuySellMessage.QuoteLoaded)msg).getInstrument().isEnabled(), true, 1, (Object)null);
			return newState;
		} else if (msg instanceof BuySellMessage.QuoteUpdated) {
			// Mask 6 (2 | 4) keeps both flags from the current state and discards the two false
			// arguments, so only the quote is replaced.
			newState = BuySellContract.BuySellState.copy$default(state, ((BuySellMessage.QuoteUpdated)msg).getQuote(), false, false, 6, (Object)null);
			return newState;
		} else {
			// A message that is neither QuoteLoaded nor QuoteUpdated is rejected here, not
			// ignored.
			throw new NoWhenBranchMatchedException();
		}
	}
}
