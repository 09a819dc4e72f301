// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.trade;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyValueTO;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class TradeHistoryTO implements Cloneable {
    private String tradeCode;
    private int orderId;
    private int accountId;
    private int positionId;
    private String symbol;
    private InstrumentTO instrument;
    private TradeSideEnum tradeSide;
    private PositionEffectEnum positionEffect;
    private long quantity;
    private long price;
    private long fullCost;
    private CurrencyTO fullCostCurrency;
    private ListTO<CurrencyValueTO> commissions;
    private long profitLoss;
    private long netProfitLoss;
    private long accruedPl;
    private long time;

    public TradeHistoryTO() {
    }

    public TradeHistoryTO(String tradeCode, int orderId, int accountId, int positionId, String symbol, InstrumentTO instrument, TradeSideEnum tradeSide, PositionEffectEnum positionEffect, long quantity, long price, long fullCost, CurrencyTO fullCostCurrency, ListTO<CurrencyValueTO> commissions, long profitLoss, long netProfitLoss, long accruedPl, long time) {
        this.tradeCode = tradeCode;
        this.orderId = orderId;
        this.accountId = accountId;
        this.positionId = positionId;
        this.symbol = symbol;
        this.instrument = instrument;
        this.tradeSide = tradeSide;
        this.positionEffect = positionEffect;
        this.quantity = quantity;
        this.price = price;
        this.fullCost = fullCost;
        this.fullCostCurrency = fullCostCurrency;
        this.commissions = commissions;
        this.profitLoss = profitLoss;
        this.netProfitLoss = netProfitLoss;
        this.accruedPl = accruedPl;
        this.time = time;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public void setInstrument(InstrumentTO instrument) {
        this.instrument = instrument;
    }

    public TradeSideEnum getTradeSide() {
        return tradeSide;
    }

    public void setTradeSide(TradeSideEnum tradeSide) {
        this.tradeSide = tradeSide;
    }

    public PositionEffectEnum getPositionEffect() {
        return positionEffect;
    }

    public void setPositionEffect(PositionEffectEnum positionEffect) {
        this.positionEffect = positionEffect;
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

    public long getFullCost() {
        return fullCost;
    }

    public void setFullCost(long fullCost) {
        this.fullCost = fullCost;
    }

    public CurrencyTO getFullCostCurrency() {
        return fullCostCurrency;
    }

    public void setFullCostCurrency(CurrencyTO fullCostCurrency) {
        this.fullCostCurrency = fullCostCurrency;
    }

    public ListTO<CurrencyValueTO> getCommissions() {
        return commissions;
    }

    public void setCommissions(ListTO<CurrencyValueTO> commissions) {
        this.commissions = commissions;
    }

    public long getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(long profitLoss) {
        this.profitLoss = profitLoss;
    }

    public long getNetProfitLoss() {
        return netProfitLoss;
    }

    public void setNetProfitLoss(long netProfitLoss) {
        this.netProfitLoss = netProfitLoss;
    }

    public long getAccruedPl() {
        return accruedPl;
    }

    public void setAccruedPl(long accruedPl) {
        this.accruedPl = accruedPl;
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
        TradeHistoryTO that = (TradeHistoryTO) o;
        return Objects.equals(tradeCode, that.tradeCode) && orderId == that.orderId && accountId == that.accountId && positionId == that.positionId && Objects.equals(symbol, that.symbol) && Objects.equals(instrument, that.instrument) && Objects.equals(tradeSide, that.tradeSide) && Objects.equals(positionEffect, that.positionEffect) && quantity == that.quantity && price == that.price && fullCost == that.fullCost && Objects.equals(fullCostCurrency, that.fullCostCurrency) && Objects.equals(commissions, that.commissions) && profitLoss == that.profitLoss && netProfitLoss == that.netProfitLoss && accruedPl == that.accruedPl && time == that.time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tradeCode, orderId, accountId, positionId, symbol, instrument, tradeSide, positionEffect, quantity, price, fullCost, fullCostCurrency, commissions, profitLoss, netProfitLoss, accruedPl, time);
    }

    @Override
    public TradeHistoryTO clone() {
        try {
            return (TradeHistoryTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "TradeHistoryTO{tradeCode=" + tradeCode + ", orderId=" + orderId + ", accountId=" + accountId + ", positionId=" + positionId + ", symbol=" + symbol + ", instrument=" + instrument + ", tradeSide=" + tradeSide + ", positionEffect=" + positionEffect + ", quantity=" + quantity + ", price=" + price + ", fullCost=" + fullCost + ", fullCostCurrency=" + fullCostCurrency + ", commissions=" + commissions + ", profitLoss=" + profitLoss + ", netProfitLoss=" + netProfitLoss + ", accruedPl=" + accruedPl + ", time=" + time + "}";
    }
}
