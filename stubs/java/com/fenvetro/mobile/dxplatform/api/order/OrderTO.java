// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import java.util.Objects;

public class OrderTO implements Cloneable, java.io.Serializable {
    private String orderId;
    private String orderChainId;
    private String orderGroupId;
    private String parentOrderId;
    private String displayId;
    private String cid;
    private String description;
    private AccountKeyTO accountKey;
    private InstrumentTO instrument;
    private OrderTypeEnum type;
    private OrderExpirationEnum expirationEnum;
    private long expirationTime;
    private OrderStatusEnum status;
    private long quantity;
    private long filledQuantity;
    private long price;
    private long stopPrice;
    private ProtectionOrderTO stopLoss;
    private ProtectionOrderTO takeProfit;
    private long createdTime;
    private long time;
    private boolean modifiable;
    private boolean positionClosing;
    private boolean isFinal;

    public OrderTO() {
    }

    public OrderTO(String orderId, String orderChainId, String orderGroupId, String parentOrderId, String displayId, String cid, String description, AccountKeyTO accountKey, InstrumentTO instrument, OrderTypeEnum type, OrderExpirationEnum expirationEnum, long expirationTime, OrderStatusEnum status, long quantity, long filledQuantity, long price, long stopPrice, ProtectionOrderTO stopLoss, ProtectionOrderTO takeProfit, long createdTime, long time, boolean modifiable, boolean positionClosing, boolean isFinal) {
        this.orderId = orderId;
        this.orderChainId = orderChainId;
        this.orderGroupId = orderGroupId;
        this.parentOrderId = parentOrderId;
        this.displayId = displayId;
        this.cid = cid;
        this.description = description;
        this.accountKey = accountKey;
        this.instrument = instrument;
        this.type = type;
        this.expirationEnum = expirationEnum;
        this.expirationTime = expirationTime;
        this.status = status;
        this.quantity = quantity;
        this.filledQuantity = filledQuantity;
        this.price = price;
        this.stopPrice = stopPrice;
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
        this.createdTime = createdTime;
        this.time = time;
        this.modifiable = modifiable;
        this.positionClosing = positionClosing;
        this.isFinal = isFinal;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderChainId() {
        return orderChainId;
    }

    public void setOrderChainId(String orderChainId) {
        this.orderChainId = orderChainId;
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public void setOrderGroupId(String orderGroupId) {
        this.orderGroupId = orderGroupId;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        this.accountKey = accountKey;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public void setInstrument(InstrumentTO instrument) {
        this.instrument = instrument;
    }

    public OrderTypeEnum getType() {
        return type;
    }

    public void setType(OrderTypeEnum type) {
        this.type = type;
    }

    public OrderExpirationEnum getExpirationEnum() {
        return expirationEnum;
    }

    public void setExpirationEnum(OrderExpirationEnum expirationEnum) {
        this.expirationEnum = expirationEnum;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public OrderStatusEnum getStatus() {
        return status;
    }

    public void setStatus(OrderStatusEnum status) {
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

    public boolean isModifiable() {
        return modifiable;
    }

    public void setModifiable(boolean modifiable) {
        this.modifiable = modifiable;
    }

    public boolean isPositionClosing() {
        return positionClosing;
    }

    public void setPositionClosing(boolean positionClosing) {
        this.positionClosing = positionClosing;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public void setFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderTO that = (OrderTO) o;
        return Objects.equals(orderId, that.orderId) && Objects.equals(orderChainId, that.orderChainId) && Objects.equals(orderGroupId, that.orderGroupId) && Objects.equals(parentOrderId, that.parentOrderId) && Objects.equals(displayId, that.displayId) && Objects.equals(cid, that.cid) && Objects.equals(description, that.description) && Objects.equals(accountKey, that.accountKey) && Objects.equals(instrument, that.instrument) && Objects.equals(type, that.type) && Objects.equals(expirationEnum, that.expirationEnum) && expirationTime == that.expirationTime && Objects.equals(status, that.status) && quantity == that.quantity && filledQuantity == that.filledQuantity && price == that.price && stopPrice == that.stopPrice && Objects.equals(stopLoss, that.stopLoss) && Objects.equals(takeProfit, that.takeProfit) && createdTime == that.createdTime && time == that.time && modifiable == that.modifiable && positionClosing == that.positionClosing && isFinal == that.isFinal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderId, orderChainId, orderGroupId, parentOrderId, displayId, cid, description, accountKey, instrument, type, expirationEnum, expirationTime, status, quantity, filledQuantity, price, stopPrice, stopLoss, takeProfit, createdTime, time, modifiable, positionClosing, isFinal);
    }

    @Override
    public OrderTO clone() {
        try {
            return (OrderTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderTO{orderId=" + orderId + ", orderChainId=" + orderChainId + ", orderGroupId=" + orderGroupId + ", parentOrderId=" + parentOrderId + ", displayId=" + displayId + ", cid=" + cid + ", description=" + description + ", accountKey=" + accountKey + ", instrument=" + instrument + ", type=" + type + ", expirationEnum=" + expirationEnum + ", expirationTime=" + expirationTime + ", status=" + status + ", quantity=" + quantity + ", filledQuantity=" + filledQuantity + ", price=" + price + ", stopPrice=" + stopPrice + ", stopLoss=" + stopLoss + ", takeProfit=" + takeProfit + ", createdTime=" + createdTime + ", time=" + time + ", modifiable=" + modifiable + ", positionClosing=" + positionClosing + ", isFinal=" + isFinal + "}";
    }

   public static final OrderTO EMPTY = new OrderTO();

   public AccountKeyTO Q() {
       return accountKey;
   }

   public long R() {
       return time;
   }

   public OrderExpirationEnum T() {
       return expirationEnum;
   }

   public InstrumentTO Y() {
       return instrument;
   }

   public String Z() {
       return orderChainId;
   }

   public String a0() {
       return orderGroupId;
   }

   public String b0() {
       return orderId;
   }

   public long c0() {
       return price;
   }

   public long g0() {
       return filledQuantity;
   }

   public long i0() {
       return quantity;
   }

   public OrderStatusEnum k0() {
       return status;
   }

   public ProtectionOrderTO l0() {
       return stopLoss;
   }

   public ProtectionOrderTO m0() {
       return takeProfit;
   }

   public OrderTypeEnum o0() {
       return type;
   }

   public boolean q0() {
       return status == OrderStatusEnum.WORKING || status == OrderStatusEnum.PENDING || status == OrderStatusEnum.PARTIALLY_FILLED;
   }
}
