// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import java.util.Objects;

public class InstrumentTO implements Cloneable, java.io.Serializable {
    private String symbol;
    private String name;
    private String description;
    private InstrumentTypeEnum type;
    private CurrencyTO currency;
    private int precision;
    private int fractionalDigits;
    private long priceIncrement;
    private double lotSize;
    private double quantityStep;
    private String exchangeId;
    private String gsSymbol;
    private boolean enabled;
    private boolean tradable;

    public InstrumentTO() {
    }

    public InstrumentTO(String symbol, String name, String description, InstrumentTypeEnum type, CurrencyTO currency, int precision, long priceIncrement, double lotSize, boolean enabled, boolean tradable) {
        this.symbol = symbol;
        this.name = name;
        this.description = description;
        this.type = type;
        this.currency = currency;
        this.precision = precision;
        this.priceIncrement = priceIncrement;
        this.lotSize = lotSize;
        this.enabled = enabled;
        this.tradable = tradable;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public InstrumentTypeEnum getType() {
        return type;
    }

    public void setType(InstrumentTypeEnum type) {
        this.type = type;
    }

    public CurrencyTO getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyTO currency) {
        this.currency = currency;
    }

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public int getFractionalDigits() {
        return fractionalDigits;
    }

    public void setFractionalDigits(int fractionalDigits) {
        this.fractionalDigits = fractionalDigits;
    }

    public long getPriceIncrement() {
        return priceIncrement;
    }

    public void setPriceIncrement(long priceIncrement) {
        this.priceIncrement = priceIncrement;
    }

    /** The lot size as the server's message: its text is the number. */
    public com.fenvetro.mobile.dxplatform.api.message.MessageTO getLotSizeMessage() {
        return new com.fenvetro.mobile.dxplatform.api.message.MessageTO("lot_size", java.math.BigDecimal.valueOf(lotSize).stripTrailingZeros().toPlainString());
    }

    public double getLotSize() {
        return lotSize;
    }

    public void setLotSize(double lotSize) {
        this.lotSize = lotSize;
    }

    public double getQuantityStep() {
        return quantityStep;
    }

    public void setQuantityStep(double quantityStep) {
        this.quantityStep = quantityStep;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getGsSymbol() {
        return gsSymbol;
    }

    public void setGsSymbol(String gsSymbol) {
        this.gsSymbol = gsSymbol;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTradable() {
        return tradable;
    }

    public void setTradable(boolean tradable) {
        this.tradable = tradable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InstrumentTO that = (InstrumentTO) o;
        return Objects.equals(symbol, that.symbol) && Objects.equals(name, that.name) && Objects.equals(description, that.description) && Objects.equals(type, that.type) && Objects.equals(currency, that.currency) && precision == that.precision && fractionalDigits == that.fractionalDigits && priceIncrement == that.priceIncrement && lotSize == that.lotSize && quantityStep == that.quantityStep && Objects.equals(exchangeId, that.exchangeId) && Objects.equals(gsSymbol, that.gsSymbol) && enabled == that.enabled && tradable == that.tradable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbol, name, description, type, currency, precision, fractionalDigits, priceIncrement, lotSize, quantityStep, exchangeId, gsSymbol, enabled, tradable);
    }

    @Override
    public InstrumentTO clone() {
        try {
            return (InstrumentTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "InstrumentTO{symbol=" + symbol + ", name=" + name + ", description=" + description + ", type=" + type + ", currency=" + currency + ", precision=" + precision + ", fractionalDigits=" + fractionalDigits + ", priceIncrement=" + priceIncrement + ", lotSize=" + lotSize + ", quantityStep=" + quantityStep + ", exchangeId=" + exchangeId + ", gsSymbol=" + gsSymbol + ", enabled=" + enabled + ", tradable=" + tradable + "}";
    }

   public static final InstrumentTO EMPTY = new InstrumentTO("", "", "", InstrumentTypeEnum.UNDEFINED, new CurrencyTO("", ""), 0, 0L, 1.0, false, false);
   public static final InstrumentTO M = EMPTY;

   public int getScale() {
       return precision;
   }

   public int getDecimalPlaces() {
       return precision;
   }

   public CurrencyTO Q() {
       return currency;
   }

   public String R() {
       return description;
   }

   public long W() {
       return priceIncrement;
   }

   public String X() {
       return name;
   }

   public String b0() {
       return symbol;
   }

   public void f0(String symbol) {
       this.symbol = symbol;
   }
}
