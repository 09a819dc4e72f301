// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.position;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import java.util.Objects;

public class PositionTO implements Cloneable {
    private AccountKeyTO accountKey;
    private String code;
    private String id;
    private InstrumentTO instrument;
    private long quantity;
    private long price;
    private long profit;
    private long value;
    private long createdTime;
    private long time;
    private ProtectionOrderTO stopLoss;
    private ProtectionOrderTO takeProfit;
    private String title;
    private String subtitle;

    public PositionTO() {
    }

    public PositionTO(AccountKeyTO accountKey, String code, String id, InstrumentTO instrument, long quantity, long price, long profit, long value, long createdTime, long time, ProtectionOrderTO stopLoss, ProtectionOrderTO takeProfit, String title, String subtitle) {
        this.accountKey = accountKey;
        this.code = code;
        this.id = id;
        this.instrument = instrument;
        this.quantity = quantity;
        this.price = price;
        this.profit = profit;
        this.value = value;
        this.createdTime = createdTime;
        this.time = time;
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
        this.title = title;
        this.subtitle = subtitle;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ProtectionOrderTO getStopLoss() {
        return stopLoss;
    }

    public void setStopLoss(ProtectionOrderTO stopLoss) {
        this.stopLoss = stopLoss;
    }

    public ProtectionOrderTO getTakeProfit() {
        return takeProfit;
    }

    public void setTakeProfit(ProtectionOrderTO takeProfit) {
        this.takeProfit = takeProfit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PositionTO that = (PositionTO) o;
        return Objects.equals(accountKey, that.accountKey) && Objects.equals(code, that.code) && Objects.equals(id, that.id) && Objects.equals(instrument, that.instrument) && quantity == that.quantity && price == that.price && profit == that.profit && value == that.value && createdTime == that.createdTime && time == that.time && Objects.equals(stopLoss, that.stopLoss) && Objects.equals(takeProfit, that.takeProfit) && Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountKey, code, id, instrument, quantity, price, profit, value, createdTime, time, stopLoss, takeProfit, title, subtitle);
    }

    @Override
    public PositionTO clone() {
        try {
            return (PositionTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "PositionTO{accountKey=" + accountKey + ", code=" + code + ", id=" + id + ", instrument=" + instrument + ", quantity=" + quantity + ", price=" + price + ", profit=" + profit + ", value=" + value + ", createdTime=" + createdTime + ", time=" + time + ", stopLoss=" + stopLoss + ", takeProfit=" + takeProfit + ", title=" + title + ", subtitle=" + subtitle + "}";
    }

   public static final PositionTO EMPTY = new PositionTO();

   public String getPositionCode() {
       return code;
   }

   public void setPositionCode(String positionCode) {
       this.code = positionCode;
   }

   public long getAmount() {
       return quantity;
   }

   public long getSize() {
       return quantity;
   }

   public long getFpl() {
       return profit;
   }

   public long R() {
       return time;
   }

   public long W() {
       return profit;
   }

   public long c0() {
       return quantity;
   }

   public long g0() {
       return price;
   }

   public ProtectionOrderTO i0() {
       return takeProfit;
   }

   public ProtectionOrderTO j0() {
       return stopLoss;
   }
}
