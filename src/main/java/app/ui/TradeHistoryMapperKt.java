/*
 * Converts a transport TradeHistoryTO into TradeHistoryData. mapTradeHistory reads each field and
 * turns the time into a Date and the longs into ClientDecimal through fromLong. Currencies go
 * through CurrencyMapper, the instrument goes through InstrumentMapper, and side, position effect
 * and commissions go to the helpers below. The side and effect helpers map each listed enum
 * constant one to one and throw IllegalArgumentException for anything else, so an unlisted
 * constant fails the whole trade mapping.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData;
import com.fenvetro.aurora.mobile.android.repos.history.model.CommissionData;
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData;
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData;
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeSideData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.trade.PositionEffectEnum;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryTO;
import com.fenvetro.mobile.dxplatform.api.trade.TradeSideEnum;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyValueTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class TradeHistoryMapperKt {

    public static final TradeHistoryData mapTradeHistory(TradeHistoryTO trade) {
        long createdTime = trade.getTime();
        // The trade time is taken as epoch milliseconds.
        Date dateTimeCreated = new Date(createdTime);
        // Order, account and position ids are copied as plain ints without lookup.
        int orderId = trade.getOrderId();
        int accountId = trade.getAccountId();
        int positionId = trade.getPositionId();
        String symbol = trade.getSymbol();
        String tradeCode = trade.getTradeCode();
        TradeSideEnum tradeSideEnum = trade.getTradeSide();
        // This throws IllegalArgumentException for a side that mapTradeSide doesn't list, and the
        // whole trade fails with it.
        TradeSideData mapTradeSide = mapTradeSide(tradeSideEnum);
        PositionEffectEnum positionEffectEnum = trade.getPositionEffect();
        PositionEffectData mapPositionEffect = mapPositionEffect(positionEffectEnum);
        long quantityValue = trade.getQuantity();
        // Quantity, price, cost and each profit figure go through the same fromLong conversion.
        ClientDecimal quantity = DecimalExtensionsKt.fromLong(quantityValue);
        long priceValue = trade.getPrice();
        ClientDecimal price = DecimalExtensionsKt.fromLong(priceValue);
        long fullCostValue = trade.getFullCost();
        ClientDecimal fullCost = DecimalExtensionsKt.fromLong(fullCostValue);
        CurrencyTO fullCostCurrency = trade.getFullCostCurrency();
        // The full-cost currency and every commission currency go through the same CurrencyMapper.
        CurrencyData currencyData = CurrencyMapper.toCurrencyData(fullCostCurrency);
        ListTO commissions = trade.getCommissions();
        List mapCommissions = mapCommissions(commissions);
        long profitLossValue = trade.getProfitLoss();
        ClientDecimal profitLoss = DecimalExtensionsKt.fromLong(profitLossValue);
        long netProfitLossValue = trade.getNetProfitLoss();
        ClientDecimal netProfitLoss = DecimalExtensionsKt.fromLong(netProfitLossValue);
        InstrumentTO instrument = trade.getInstrument();
        InstrumentData instrument2 = InstrumentMapper.toInstrumentData(instrument);
        long accruedPlValue = trade.getAccruedPl();
        ClientDecimal accruedPl = DecimalExtensionsKt.fromLong(accruedPlValue);
        // The arguments are positional, with several of type ClientDecimal next to each other, so
        // their order must match the TradeHistoryData constructor exactly.
        return new TradeHistoryData(dateTimeCreated, orderId, accountId, positionId, symbol, tradeCode, mapTradeSide, mapPositionEffect, quantity, price, fullCost, currencyData, mapCommissions, profitLoss, netProfitLoss, instrument2, accruedPl);
    }

    public static final List mapCommissions(ListTO commissions) {
        // collectionSizeOrDefault presizes the list to the source size when the source is a
        // Collection, and to 10 otherwise.
        ArrayList $this$map$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(commissions, 10));
        // Each CurrencyValueTO becomes a CommissionData with its value from fromLong and its
        // currency from CurrencyMapper. Order is kept, and an empty source gives an empty list.
        for (CurrencyValueTO item$iv$iv : (ListTO<CurrencyValueTO>) commissions) {
            long j = item$iv$iv.getValue();
            ClientDecimal fromLong = DecimalExtensionsKt.fromLong(j);
            CurrencyTO currencyTO = item$iv$iv.getCurrency();
            CurrencyData currencyData = CurrencyMapper.toCurrencyData(currencyTO);
            $this$map$iv$iv.add(new CommissionData(fromLong, currencyData));
        }
        return $this$map$iv$iv;
    }

    /**
     * Objects.equals lets a null side pass every check and reach the exception, instead of
     * throwing NullPointerException first.
     */
    public static final TradeSideData mapTradeSide(TradeSideEnum tradeSide) {
        if (java.util.Objects.equals(tradeSide, TradeSideEnum.BUY)) {
            return TradeSideData.BUY;
        }
        if (java.util.Objects.equals(tradeSide, TradeSideEnum.BUY_TO_OPEN)) {
            return TradeSideData.BUY_TO_OPEN;
        }
        if (java.util.Objects.equals(tradeSide, TradeSideEnum.BUY_TO_CLOSE)) {
            return TradeSideData.BUY_TO_CLOSE;
        }
        if (java.util.Objects.equals(tradeSide, TradeSideEnum.SELL)) {
            return TradeSideData.SELL;
        }
        if (java.util.Objects.equals(tradeSide, TradeSideEnum.SELL_TO_OPEN)) {
            return TradeSideData.SELL_TO_OPEN;
        }
        if (java.util.Objects.equals(tradeSide, TradeSideEnum.SELL_TO_CLOSE)) {
            return TradeSideData.SELL_TO_CLOSE;
        }
        if (java.util.Objects.equals(tradeSide, TradeSideEnum.UNDEFINED)) {
            return TradeSideData.UNDEFINED;
        }
        // The message includes the value, so a null side reads "TradeSideEnum null is not
        // supported yet".
        throw new IllegalArgumentException("TradeSideEnum " + tradeSide + " is not supported yet");
    }

    /**
     * Only UNDEFINED, OPENING and CLOSING are mapped. Null or any other constant reaches the
     * exception below.
     */
    public static final PositionEffectData mapPositionEffect(PositionEffectEnum positionEffect) {
        if (java.util.Objects.equals(positionEffect, PositionEffectEnum.UNDEFINED)) {
            return PositionEffectData.UNDEFINED;
        }
        if (java.util.Objects.equals(positionEffect, PositionEffectEnum.OPENING)) {
            return PositionEffectData.OPENING;
        }
        if (java.util.Objects.equals(positionEffect, PositionEffectEnum.CLOSING)) {
            return PositionEffectData.CLOSING;
        }
        throw new IllegalArgumentException("PositionEffectEnum " + positionEffect + " is not supported yet");
    }


}
