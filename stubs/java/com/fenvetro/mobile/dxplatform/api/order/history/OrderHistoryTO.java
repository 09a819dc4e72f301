// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order.history;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.pipestone.api.util.ErrorTO;
import java.util.Objects;

public class OrderHistoryTO implements Cloneable {
    private int id;
    private int accountId;
    private InstrumentTO instrument;
    private OrderOperationEnum side;
    private OrderTypeEnum type;
    private OrderHistoryStatusEnum status;
    private long quantity;
    private long filledQuantity;
    private long price;
    private long stopPrice;
    private long averagePrice;
    private long stopLoss;
    private long takeProfit;
    private long profitLoss;
    private ErrorTO error;
    private long time;

    public OrderHistoryTO() {
    }

    public OrderHistoryTO(int id, int accountId, InstrumentTO instrument, OrderOperationEnum side, OrderTypeEnum type, OrderHistoryStatusEnum status, long quantity, long filledQuantity, long price, long stopPrice, long averagePrice, long stopLoss, long takeProfit, long profitLoss, ErrorTO error, long time) {
        this.id = id;
        this.accountId = accountId;
        this.instrument = instrument;
        this.side = side;
        this.type = type;
        this.status = status;
        this.quantity = quantity;
        this.filledQuantity = filledQuantity;
        this.price = price;
        this.stopPrice = stopPrice;
        this.averagePrice = averagePrice;
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
        this.profitLoss = profitLoss;
        this.error = error;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public void setInstrument(InstrumentTO instrument) {
        this.instrument = instrument;
    }

    public OrderOperationEnum getSide() {
        return side;
    }

    public void setSide(OrderOperationEnum side) {
        this.side = side;
    }

    public OrderTypeEnum getType() {
        return type;
    }

    public void setType(OrderTypeEnum type) {
        this.type = type;
    }

    public OrderHistoryStatusEnum getStatus() {
        return status;
    }

    public void setStatus(OrderHistoryStatusEnum status) {
        this.status = status;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public long getFilledQuantity() {
        return filledQuantity;
    }

    public void setFilledQuantity(long filledQuantity) {
        this.filledQuantity = filledQuantity;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getStopPrice() {
        return stopPrice;
    }

    public void setStopPrice(long stopPrice) {
        this.stopPrice = stopPrice;
    }

    public long getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(long averagePrice) {
        this.averagePrice = averagePrice;
    }

    public long getStopLoss() {
        return stopLoss;
    }

    public void setStopLoss(long stopLoss) {
        this.stopLoss = stopLoss;
    }

    public long getTakeProfit() {
        return takeProfit;
    }

    public void setTakeProfit(long takeProfit) {
        this.takeProfit = takeProfit;
    }

    public long getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(long profitLoss) {
        this.profitLoss = profitLoss;
    }

    public ErrorTO getError() {
        return error;
    }

    public void setError(ErrorTO error) {
        this.error = error;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderHistoryTO that = (OrderHistoryTO) o;
        return id == that.id && accountId == that.accountId && Objects.equals(instrument, that.instrument) && Objects.equals(side, that.side) && Objects.equals(type, that.type) && Objects.equals(status, that.status) && quantity == that.quantity && filledQuantity == that.filledQuantity && price == that.price && stopPrice == that.stopPrice && averagePrice == that.averagePrice && stopLoss == that.stopLoss && takeProfit == that.takeProfit && profitLoss == that.profitLoss && Objects.equals(error, that.error) && time == that.time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, accountId, instrument, side, type, status, quantity, filledQuantity, price, stopPrice, averagePrice, stopLoss, takeProfit, profitLoss, error, time);
    }

    @Override
    public OrderHistoryTO clone() {
        try {
            return (OrderHistoryTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderHistoryTO{id=" + id + ", accountId=" + accountId + ", instrument=" + instrument + ", side=" + side + ", type=" + type + ", status=" + status + ", quantity=" + quantity + ", filledQuantity=" + filledQuantity + ", price=" + price + ", stopPrice=" + stopPrice + ", averagePrice=" + averagePrice + ", stopLoss=" + stopLoss + ", takeProfit=" + takeProfit + ", profitLoss=" + profitLoss + ", error=" + error + ", time=" + time + "}";
    }

   public long Q() {
       return averagePrice;
   }

   public long T() {
       return filledQuantity;
   }

   public long V() {
       return price;
   }

   public long Z() {
       return time;
   }

   public int a0() {
       return id;
   }

   public long b0() {
       return profitLoss;
   }

   public long d0() {
       return quantity;
   }

   public long f0() {
       return stopLoss;
   }

   public ErrorTO h0() {
       return error;
   }

   public long l0() {
       return stopPrice;
   }

   public long n0() {
       return takeProfit;
   }
}
