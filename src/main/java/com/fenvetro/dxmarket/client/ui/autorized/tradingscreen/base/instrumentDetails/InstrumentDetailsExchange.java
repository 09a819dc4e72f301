/*
 * Declares a per-instrument source of detail data: Factory builds one for a symbol, getState
 * streams State values, and track is a separate action that is not part of the stream. Each State
 * pairs the instrument's CashData with an account currency code. It compares and hashes by both
 * fields, so a repeated snapshot equals the one before it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails;

import app.ui.CashData;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface InstrumentDetailsExchange {

    public interface Factory {
        InstrumentDetailsExchange create(String instrumentSymbol);
    }

    Observable<State> getState();

    void track();

    public static final class State {
        public final String accountCurrency;
        public final CashData data;

        /**
         * Both values are required. The order is data first, then currency, which differs from the
         * field declaration order above.
         */
        public State(CashData data, String accountCurrency) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
            this.data = data;
            this.accountCurrency = accountCurrency;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof State) {
                    State state = (State) other;
                    if (Intrinsics.areEqual(this.data, state.data) && Intrinsics.areEqual(this.accountCurrency, state.accountCurrency)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final String getAccountCurrency() {
            return this.accountCurrency;
        }

        public final CashData getData() {
            return this.data;
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so equal states hash alike.
            return (this.data.hashCode() * 31) + this.accountCurrency.hashCode();
        }

        @Override
        public String toString() {
            return "State(data=" + this.data + ", accountCurrency=" + this.accountCurrency + ")";
        }
    }
}
