// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.position;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class AggregatedPositionTO implements Cloneable {
    private AccountKeyTO accountKey;
    private String code;
    private InstrumentTO instrument;
    private long quantity;
    private long price;
    private long profit;
    private ListTO<PositionTO> positions;

    public AggregatedPositionTO() {
    }

    public AggregatedPositionTO(AccountKeyTO accountKey, String code, InstrumentTO instrument, long quantity, long price, long profit, ListTO<PositionTO> positions) {
        this.accountKey = accountKey;
        this.code = code;
        this.instrument = instrument;
        this.quantity = quantity;
        this.price = price;
        this.profit = profit;
        this.positions = positions;
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        this.accountKey = accountKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public void setInstrument(InstrumentTO instrument) {
        this.instrument = instrument;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getProfit() {
        return profit;
    }

    public void setProfit(long profit) {
        this.profit = profit;
    }

    public ListTO<PositionTO> getPositions() {
        return positions;
    }

    public void setPositions(ListTO<PositionTO> positions) {
        this.positions = positions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AggregatedPositionTO that = (AggregatedPositionTO) o;
        return Objects.equals(accountKey, that.accountKey) && Objects.equals(code, that.code) && Objects.equals(instrument, that.instrument) && quantity == that.quantity && price == that.price && profit == that.profit && Objects.equals(positions, that.positions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountKey, code, instrument, quantity, price, profit, positions);
    }

    @Override
    public AggregatedPositionTO clone() {
        try {
            return (AggregatedPositionTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "AggregatedPositionTO{accountKey=" + accountKey + ", code=" + code + ", instrument=" + instrument + ", quantity=" + quantity + ", price=" + price + ", profit=" + profit + ", positions=" + positions + "}";
    }

   public String getSymbol() {
       return instrument.getSymbol();
   }

   public String getInstrumentName() {
       return instrument.getName();
   }

   public long V() {
       return profit;
   }

   public InstrumentTO X() {
       return instrument;
   }

   public long c0() {
       return quantity;
   }
}
