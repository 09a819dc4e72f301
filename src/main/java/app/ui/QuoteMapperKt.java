/*
 * Converts a transport QuoteTO into the repository's QuoteData. mapQuote reads each field in turn.
 * The instrument goes through InstrumentMapper and the three direction enums go through
 * mapDirection. The three times become Date objects from epoch milliseconds. Each price, size,
 * volume, limit and interest field is a long that DecimalExtensionsKt.fromLong turns into a
 * ClientDecimal. All the results are passed by position to the QuoteData constructor.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

import java.util.Date;
import java.util.Objects;

public abstract class QuoteMapperKt {

    public static final QuoteData mapQuote(QuoteTO $this$mapQuote) {
        InstrumentTO getInstrument = $this$mapQuote.getInstrument();
        // Instrument conversion goes through InstrumentMapper, the same helper the trade history
        // mapper uses.
        InstrumentData instrument = InstrumentMapper.toInstrumentData(getInstrument);
        QuoteDirection getBidDirection = $this$mapQuote.getBidDirection();
        // Bid, ask and last directions share one mapping, so all three treat unknown or null
        // values the same way.
        QuoteData.Direction bidDirection = mapDirection(getBidDirection);
        QuoteDirection getAskDirection = $this$mapQuote.getAskDirection();
        QuoteData.Direction askDirection = mapDirection(getAskDirection);
        QuoteDirection getLastDirection = $this$mapQuote.getLastDirection();
        QuoteData.Direction lastDirection = mapDirection(getLastDirection);
        long getBidTime = $this$mapQuote.getBidTime();
        // The long is taken as epoch milliseconds, and a zero time gives a Date at the epoch
        // rather than null.
        Date bidTime = new Date(getBidTime);
        long getAskTime = $this$mapQuote.getAskTime();
        Date askTime = new Date(getAskTime);
        long getLastTime = $this$mapQuote.getLastTime();
        Date lastTime = new Date(getLastTime);
        long getBidPrice = $this$mapQuote.getBidPrice();
        // This and every later numeric field use the same fromLong conversion, so all the decimals
        // in a quote are built one way.
        ClientDecimal bidPrice = DecimalExtensionsKt.fromLong(getBidPrice);
        long getAskPrice = $this$mapQuote.getAskPrice();
        ClientDecimal askPrice = DecimalExtensionsKt.fromLong(getAskPrice);
        long getLastPrice = $this$mapQuote.getLastPrice();
        ClientDecimal lastPrice = DecimalExtensionsKt.fromLong(getLastPrice);
        long getBidSize = $this$mapQuote.getBidSize();
        ClientDecimal bidSize = DecimalExtensionsKt.fromLong(getBidSize);
        long getAskSize = $this$mapQuote.getAskSize();
        ClientDecimal askSize = DecimalExtensionsKt.fromLong(getAskSize);
        long getLastSize = $this$mapQuote.getLastSize();
        ClientDecimal lastSize = DecimalExtensionsKt.fromLong(getLastSize);
        long getHigh24 = $this$mapQuote.getHigh24();
        ClientDecimal high24 = DecimalExtensionsKt.fromLong(getHigh24);
        long getLow24 = $this$mapQuote.getLow24();
        ClientDecimal low24 = DecimalExtensionsKt.fromLong(getLow24);
        long getVolumePrev24 = $this$mapQuote.getVolumePrev24();
        ClientDecimal volumePrev24 = DecimalExtensionsKt.fromLong(getVolumePrev24);
        long getPricePrev24 = $this$mapQuote.getPricePrev24();
        ClientDecimal pricePrev24 = DecimalExtensionsKt.fromLong(getPricePrev24);
        long getPriceClose = $this$mapQuote.getPriceClose();
        ClientDecimal priceClose = DecimalExtensionsKt.fromLong(getPriceClose);
        long getDayOpenInterest = $this$mapQuote.getDayOpenInterest();
        ClientDecimal dayOpenInterest = DecimalExtensionsKt.fromLong(getDayOpenInterest);
        long getDayHigh = $this$mapQuote.getDayHigh();
        ClientDecimal dayHigh = DecimalExtensionsKt.fromLong(getDayHigh);
        long getDayLow = $this$mapQuote.getDayLow();
        ClientDecimal dayLow = DecimalExtensionsKt.fromLong(getDayLow);
        long getDayVolume = $this$mapQuote.getDayVolume();
        ClientDecimal dayVolume = DecimalExtensionsKt.fromLong(getDayVolume);
        long getVolume24 = $this$mapQuote.getVolume24();
        ClientDecimal volume24 = DecimalExtensionsKt.fromLong(getVolume24);
        long getLowLimit = $this$mapQuote.getLowLimit();
        ClientDecimal lowLimit = DecimalExtensionsKt.fromLong(getLowLimit);
        long getHighLimit = $this$mapQuote.getHighLimit();
        ClientDecimal highLimit = DecimalExtensionsKt.fromLong(getHighLimit);
        long getPriceOpen = $this$mapQuote.getPriceOpen();
        ClientDecimal priceOpen = DecimalExtensionsKt.fromLong(getPriceOpen);
        long getSettlementPrice = $this$mapQuote.getSettlementPrice();
        ClientDecimal settlementPrice = DecimalExtensionsKt.fromLong(getSettlementPrice);
        // The arguments are positional and many share the ClientDecimal type, so swapping two,
        // such as high24 and low24, would compile but mislabel data. The order must match the
        // QuoteData constructor.
        return new QuoteData(instrument, bidDirection, askDirection, lastDirection, bidTime, askTime, lastTime, bidPrice, askPrice, lastPrice, bidSize, askSize, lastSize, high24, low24, volumePrev24, pricePrev24, priceClose, dayOpenInterest, dayHigh, dayLow, dayVolume, volume24, lowLimit, highLimit, priceOpen, settlementPrice);
    }

    public static final QuoteData.Direction mapDirection(QuoteDirection $this$mapDirection) {
        // Objects.equals stops a null direction from throwing. Null matches none of DOWN, NONE or
        // UP and falls through to UNDEFINED, as does any other constant.
        return Objects.equals($this$mapDirection, QuoteDirection.DOWN) ? QuoteData.Direction.DOWN : Objects.equals($this$mapDirection, QuoteDirection.NONE) ? QuoteData.Direction.NONE : Objects.equals($this$mapDirection, QuoteDirection.UP) ? QuoteData.Direction.UP : QuoteData.Direction.UNDEFINED;
    }
}
