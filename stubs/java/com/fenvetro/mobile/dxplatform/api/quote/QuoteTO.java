// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.common.api.Decimal;
import java.util.Objects;

public class QuoteTO implements Cloneable {
    private InstrumentTO instrument;
    private long bidPrice;
    private long askPrice;
    private long lastPrice;
    private long bidSize;
    private long askSize;
    private long lastSize;
    private long bidTime;
    private long askTime;
    private long lastTime;
    private QuoteDirection bidDirection;
    private QuoteDirection askDirection;
    private QuoteDirection lastDirection;
    private long dayHigh;
    private long dayLow;
    private long high24;
    private long low24;
    private long highLimit;
    private long lowLimit;
    private long priceOpen;
    private long priceClose;
    private long pricePrev24;
    private long settlementPrice;
    private long dayVolume;
    private long dayOpenInterest;
    private long volume24;
    private long volumePrev24;

    public QuoteTO() {
    }

    public QuoteTO(InstrumentTO instrument, long bidPrice, long askPrice, QuoteDirection bidDirection, QuoteDirection askDirection) {
        this.instrument = instrument;
        this.bidPrice = bidPrice;
        this.askPrice = askPrice;
        this.bidDirection = bidDirection;
        this.askDirection = askDirection;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public void setInstrument(InstrumentTO instrument) {
        this.instrument = instrument;
    }

    public long getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(long bidPrice) {
        this.bidPrice = bidPrice;
    }

    public long getAskPrice() {
        return askPrice;
    }

    public void setAskPrice(long askPrice) {
        this.askPrice = askPrice;
    }

    public long getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(long lastPrice) {
        this.lastPrice = lastPrice;
    }

    public long getBidSize() {
        return bidSize;
    }

    public void setBidSize(long bidSize) {
        this.bidSize = bidSize;
    }

    public long getAskSize() {
        return askSize;
    }

    public void setAskSize(long askSize) {
        this.askSize = askSize;
    }

    public long getLastSize() {
        return lastSize;
    }

    public void setLastSize(long lastSize) {
        this.lastSize = lastSize;
    }

    public long getBidTime() {
        return bidTime;
    }

    public void setBidTime(long bidTime) {
        this.bidTime = bidTime;
    }

    public long getAskTime() {
        return askTime;
    }

    public void setAskTime(long askTime) {
        this.askTime = askTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public QuoteDirection getBidDirection() {
        return bidDirection;
    }

    public void setBidDirection(QuoteDirection bidDirection) {
        this.bidDirection = bidDirection;
    }

    public QuoteDirection getAskDirection() {
        return askDirection;
    }

    public void setAskDirection(QuoteDirection askDirection) {
        this.askDirection = askDirection;
    }

    public QuoteDirection getLastDirection() {
        return lastDirection;
    }

    public void setLastDirection(QuoteDirection lastDirection) {
        this.lastDirection = lastDirection;
    }

    public long getDayHigh() {
        return dayHigh;
    }

    public void setDayHigh(long dayHigh) {
        this.dayHigh = dayHigh;
    }

    public long getDayLow() {
        return dayLow;
    }

    public void setDayLow(long dayLow) {
        this.dayLow = dayLow;
    }

    public long getHigh24() {
        return high24;
    }

    public void setHigh24(long high24) {
        this.high24 = high24;
    }

    public long getLow24() {
        return low24;
    }

    public void setLow24(long low24) {
        this.low24 = low24;
    }

    public long getHighLimit() {
        return highLimit;
    }

    public void setHighLimit(long highLimit) {
        this.highLimit = highLimit;
    }

    public long getLowLimit() {
        return lowLimit;
    }

    public void setLowLimit(long lowLimit) {
        this.lowLimit = lowLimit;
    }

    public long getPriceOpen() {
        return priceOpen;
    }

    public void setPriceOpen(long priceOpen) {
        this.priceOpen = priceOpen;
    }

    public long getPriceClose() {
        return priceClose;
    }

    public void setPriceClose(long priceClose) {
        this.priceClose = priceClose;
    }

    public long getPricePrev24() {
        return pricePrev24;
    }

    public void setPricePrev24(long pricePrev24) {
        this.pricePrev24 = pricePrev24;
    }

    public long getSettlementPrice() {
        return settlementPrice;
    }

    public void setSettlementPrice(long settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public long getDayVolume() {
        return dayVolume;
    }

    public void setDayVolume(long dayVolume) {
        this.dayVolume = dayVolume;
    }

    public long getDayOpenInterest() {
        return dayOpenInterest;
    }

    public void setDayOpenInterest(long dayOpenInterest) {
        this.dayOpenInterest = dayOpenInterest;
    }

    public long getVolume24() {
        return volume24;
    }

    public void setVolume24(long volume24) {
        this.volume24 = volume24;
    }

    public long getVolumePrev24() {
        return volumePrev24;
    }

    public void setVolumePrev24(long volumePrev24) {
        this.volumePrev24 = volumePrev24;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuoteTO that = (QuoteTO) o;
        return Objects.equals(instrument, that.instrument) && bidPrice == that.bidPrice && askPrice == that.askPrice && lastPrice == that.lastPrice && bidSize == that.bidSize && askSize == that.askSize && lastSize == that.lastSize && bidTime == that.bidTime && askTime == that.askTime && lastTime == that.lastTime && Objects.equals(bidDirection, that.bidDirection) && Objects.equals(askDirection, that.askDirection) && Objects.equals(lastDirection, that.lastDirection) && dayHigh == that.dayHigh && dayLow == that.dayLow && high24 == that.high24 && low24 == that.low24 && highLimit == that.highLimit && lowLimit == that.lowLimit && priceOpen == that.priceOpen && priceClose == that.priceClose && pricePrev24 == that.pricePrev24 && settlementPrice == that.settlementPrice && dayVolume == that.dayVolume && dayOpenInterest == that.dayOpenInterest && volume24 == that.volume24 && volumePrev24 == that.volumePrev24;
    }

    @Override
    public int hashCode() {
        return Objects.hash(instrument, bidPrice, askPrice, lastPrice, bidSize, askSize, lastSize, bidTime, askTime, lastTime, bidDirection, askDirection, lastDirection, dayHigh, dayLow, high24, low24, highLimit, lowLimit, priceOpen, priceClose, pricePrev24, settlementPrice, dayVolume, dayOpenInterest, volume24, volumePrev24);
    }

    @Override
    public QuoteTO clone() {
        try {
            return (QuoteTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "QuoteTO{instrument=" + instrument + ", bidPrice=" + bidPrice + ", askPrice=" + askPrice + ", lastPrice=" + lastPrice + ", bidSize=" + bidSize + ", askSize=" + askSize + ", lastSize=" + lastSize + ", bidTime=" + bidTime + ", askTime=" + askTime + ", lastTime=" + lastTime + ", bidDirection=" + bidDirection + ", askDirection=" + askDirection + ", lastDirection=" + lastDirection + ", dayHigh=" + dayHigh + ", dayLow=" + dayLow + ", high24=" + high24 + ", low24=" + low24 + ", highLimit=" + highLimit + ", lowLimit=" + lowLimit + ", priceOpen=" + priceOpen + ", priceClose=" + priceClose + ", pricePrev24=" + pricePrev24 + ", settlementPrice=" + settlementPrice + ", dayVolume=" + dayVolume + ", dayOpenInterest=" + dayOpenInterest + ", volume24=" + volume24 + ", volumePrev24=" + volumePrev24 + "}";
    }

   public static final QuoteTO EMPTY = new QuoteTO(InstrumentTO.EMPTY, 0L, 0L, QuoteDirection.NONE, QuoteDirection.NONE);
   public static final QuoteTO U = EMPTY;

   public String getSymbol() {
       return instrument.getSymbol();
   }

   public long getBid() {
       return bidPrice;
   }

   public long getAsk() {
       return askPrice;
   }

   /** The spread: ask less bid (the app's quote model reads it as its spread). */
   public long getDecimalValue() {
       return Decimal.fromBigDecimal(Decimal.toBigDecimal(askPrice).subtract(Decimal.toBigDecimal(bidPrice)));
   }

   public InstrumentTO q0() {
       return instrument;
   }

   public long F0() {
       return pricePrev24;
   }

   /** The change of the last price against the previous day's, in per cent. */
   public long J0() {
       double prev = Decimal.toDouble(pricePrev24);
       return prev == 0 || Double.isNaN(prev) ? Decimal.NaN : Decimal.compose((Decimal.toDouble(lastPrice) - prev) * 100 / prev, 0, 2);
   }
}
