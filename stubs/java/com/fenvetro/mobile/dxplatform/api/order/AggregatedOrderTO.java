// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class AggregatedOrderTO implements Cloneable {
    private InstrumentTO instrument;
    private AccountKeyTO accountKey;
    private ListTO<OrderTO> orders;

    public AggregatedOrderTO() {
    }

    public AggregatedOrderTO(InstrumentTO instrument, AccountKeyTO accountKey, ListTO<OrderTO> orders) {
        this.instrument = instrument;
        this.accountKey = accountKey;
        this.orders = orders;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public void setInstrument(InstrumentTO instrument) {
        this.instrument = instrument;
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        this.accountKey = accountKey;
    }

    public ListTO<OrderTO> getOrders() {
        return orders;
    }

    public void setOrders(ListTO<OrderTO> orders) {
        this.orders = orders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AggregatedOrderTO that = (AggregatedOrderTO) o;
        return Objects.equals(instrument, that.instrument) && Objects.equals(accountKey, that.accountKey) && Objects.equals(orders, that.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(instrument, accountKey, orders);
    }

    @Override
    public AggregatedOrderTO clone() {
        try {
            return (AggregatedOrderTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "AggregatedOrderTO{instrument=" + instrument + ", accountKey=" + accountKey + ", orders=" + orders + "}";
    }
}
