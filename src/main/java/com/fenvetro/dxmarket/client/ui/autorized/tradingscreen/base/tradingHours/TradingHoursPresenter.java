/*
 * Contract for a trading-hours view: a state stream of aggregated hours, a refresh action and a
 * factory keyed by instrument symbol.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours;

import java.util.List;

import app.ui.AggregatedTradingHours;
import app.ui.IndexedType;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public interface TradingHoursPresenter {

    Observable<State> getState();

    void refresh();

    interface PresenterFactory {

        TradingHoursPresenter create(String instrumentSymbol);
    }

    final class State {
        public final List data;
        public final boolean isEmpty;

        public State(List data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            // Computed once here; equality and hashing use data alone, which stays consistent
            // because this flag derives from it.
            this.isEmpty = data.isEmpty();
        }

        public final List<AggregatedTradingHours> getItems() {
            return data;
        }

        public final IndexedType getOrientation() {
            // Two or fewer entries give Zero and more give One; for example, three entries give
            // One, which the adapter maps to its HoursBinding layout.
            return data.size() <= 2 ? IndexedType.Zero.INSTANCE : IndexedType.One.INSTANCE;
        }

        public final boolean isEmpty() {
            return isEmpty;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            return Intrinsics.areEqual(data, state.data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "State(data=" + data + ")";
        }
    }
}
