/*
 * Converts orders between the platform transport types and the app's OrderData model. toOrderData
 * reads each field of an OrderTO and null-checks it through Intrinsics. It maps nested values with
 * the account, instrument and decimal helpers and with the enum mappers below, which compare
 * constants one by one and fall back to UNDEFINED. The reverse mappers turn OrderData types and
 * expirations back into entry type enums and expiration enums, with a flag that selects the
 * extended entry types. Date conversions between epoch milliseconds and LocalDateTime use the
 * system zone offset in effect at the moment of the call.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey;
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderMapper {

    /**
     * Splits the millis into whole seconds and a nanosecond part, then applies the current offset
     * to get local wall-clock time. For example, 1500 ms gives 1 s and 500 * 1,000,000 =
     * 500,000,000 ns.
     */
    public static final LocalDateTime epochMillisToDateTime(long epochMillis) {
        long seconds = epochMillis / 1000;
        int nanos = (int) (epochMillis % 1000 * 1000000);
        // The offset is read at call time, not for the instant being converted. A value therefore
        // round-trips through dateTimeToEpochMillis only when both calls see the same offset.
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        LocalDateTime dateTime = LocalDateTime.ofEpochSecond(seconds, nanos, offset);
        Intrinsics.checkNotNullExpressionValue(dateTime, "ofEpochSecond(...)");
        return dateTime;
    }

    /**
     * Inverse of epochMillisToDateTime: seconds times 1000 plus nanos divided by 1,000,000. Any
     * sub-millisecond part is dropped, so 500,000,999 ns adds 500 ms.
     */
    public static final long dateTimeToEpochMillis(LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        return (localDateTime.toEpochSecond(OffsetDateTime.now().getOffset()) * 1000) + (localDateTime.getNano() / 1000000);
    }

    /**
     * Each required getter result goes through an Intrinsics check that throws a
     * NullPointerException naming the getter. A partly filled OrderTO therefore fails here rather
     * than inside OrderData.
     */
    public static final OrderData toOrderData(OrderTO orderTO) {
        OrderData.Type dataTypeFromOrderType;
        Intrinsics.checkNotNullParameter(orderTO, "<this>");
        String orderId = orderTO.getOrderId();
        Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
        String orderChainId = orderTO.getOrderChainId();
        Intrinsics.checkNotNullExpressionValue(orderChainId, "getOrderChainId(...)");
        String parentOrderId = orderTO.getParentOrderId();
        // A null parent id throws. An order without a parent must carry an empty string, which the
        // next step turns into null.
        Intrinsics.checkNotNull(parentOrderId);
        if (parentOrderId.length() <= 0) {
            parentOrderId = null;
        }
        AccountKeyTO accountKey = orderTO.getAccountKey();
        Intrinsics.checkNotNullExpressionValue(accountKey, "getAccountKey(...)");
        AccountKey accountKeyData = AccountKeyMappers.toAccountKey(accountKey);
        InstrumentTO instrument = orderTO.getInstrument();
        Intrinsics.checkNotNullExpressionValue(instrument, "getInstrument(...)");
        InstrumentData instrumentData = InstrumentMapper.toInstrumentData(instrument);
        // Quantities and prices are raw longs from the transport and become ClientDecimal values
        // through DecimalExtensionsKt.fromLong.
        ClientDecimal quantity = DecimalExtensionsKt.fromLong(orderTO.getQuantity());
        ClientDecimal filledQuantity = DecimalExtensionsKt.fromLong(orderTO.getFilledQuantity());
        ClientDecimal price = DecimalExtensionsKt.fromLong(orderTO.getPrice());
        ClientDecimal stopPrice = DecimalExtensionsKt.fromLong(orderTO.getStopPrice());
        // getStopLoss() and getTakeProfit() are read without a null check, so both must be
        // present. Their price survives only when fromLong yields a DecimalNumber; any other
        // ClientDecimal becomes null.
        ClientDecimal stopLossValue = DecimalExtensionsKt.fromLong(orderTO.getStopLoss().getPrice());
        DecimalNumber stopLoss = stopLossValue instanceof DecimalNumber ? (DecimalNumber) stopLossValue : null;
        ClientDecimal takeProfitValue = DecimalExtensionsKt.fromLong(orderTO.getTakeProfit().getPrice());
        DecimalNumber takeProfit = takeProfitValue instanceof DecimalNumber ? (DecimalNumber) takeProfitValue : null;
        // Creation time stays a raw epoch-millis long, while the expiration time below is turned
        // into a LocalDateTime.
        long createdTime = orderTO.getCreatedTime();
        OrderStatusEnum status = orderTO.getStatus();
        Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
        OrderData.Status dataStatus = toDataStatus(status);
        OrderTypeEnum orderType = orderTO.getType();
        Intrinsics.checkNotNullExpressionValue(orderType, "getType(...)");
        dataTypeFromOrderType = toDataTypeFromOrderType(orderType);
        OrderExpirationEnum expirationEnum = orderTO.getExpirationEnum();
        Intrinsics.checkNotNullExpressionValue(expirationEnum, "getExpirationEnum(...)");
        OrderData.Expiration dataExpiration = toDataExpiration(expirationEnum);
        LocalDateTime expirationTime = epochMillisToDateTime(orderTO.getExpirationTime());
        boolean positionClosing = orderTO.isPositionClosing();
        // Argument order follows the OrderData constructor: type, expiration and expiration time
        // come before status, even though status is computed first.
        return new OrderData(orderId, orderChainId, parentOrderId, accountKeyData, instrumentData, quantity, filledQuantity, price, stopPrice, dataTypeFromOrderType, dataExpiration, expirationTime, dataStatus, stopLoss, takeProfit, createdTime, positionClosing);
    }

    /**
     * Maps each of the ten listed transport constants to the OrderData constant of the same name
     * by equality. Any value not listed falls back to UNDEFINED rather than throwing.
     */
    public static final OrderData.Expiration toDataExpiration(OrderExpirationEnum orderExpirationEnum) {
        Intrinsics.checkNotNullParameter(orderExpirationEnum, "<this>");
        return Intrinsics.areEqual(orderExpirationEnum, OrderExpirationEnum.UNDEFINED) ? OrderData.Expiration.UNDEFINED : Intrinsics.areEqual(orderExpirationEnum, OrderExpirationEnum.DAY) ? OrderData.Expiration.DAY : Intrinsics.areEqual(orderExpirationEnum, OrderExpirationEnum.GTC) ? OrderData.Expiration.GTC : Intrinsics.areEqual(orderExpirationEnum, OrderExpirationEnum.IOC) ? OrderData.Expiration.IOC : Intrinsics.areEqual(orderExpirationEnum, OrderExpirationEnum.FOK) ? OrderData.Expiration.FOK : Intrinsics.areEqual(orderExpirationEnum, OrderExpirationEnum.GTD) ? OrderData.Expiration.GTD : Intrinsics.areEqual(orderExpirationEnum, OrderExpirationEnum.SESSION) ? OrderData.Expiration.SESSION : Intrinsics.areEqual(orderExpirationEnum, OrderExpirationEnum.FAK) ? OrderData.Expiration.FAK : Intrinsics.areEqual(orderExpirationEnum, OrderExpirationEnum.KEEP_REMAINDER) ? OrderData.Expiration.KEEP_REMAINDER : Intrinsics.areEqual(orderExpirationEnum, OrderExpirationEnum.CONDITIONAL) ? OrderData.Expiration.CONDITIONAL : OrderData.Expiration.UNDEFINED;
    }

    /**
     * Same pattern for status: the ten listed constants from UNDEFINED through EXECUTING map by
     * name, and anything unlisted becomes UNDEFINED.
     */
    public static final OrderData.Status toDataStatus(OrderStatusEnum orderStatusEnum) {
        Intrinsics.checkNotNullParameter(orderStatusEnum, "<this>");
        return Intrinsics.areEqual(orderStatusEnum, OrderStatusEnum.UNDEFINED) ? OrderData.Status.UNDEFINED : Intrinsics.areEqual(orderStatusEnum, OrderStatusEnum.SENDING) ? OrderData.Status.SENDING : Intrinsics.areEqual(orderStatusEnum, OrderStatusEnum.PENDING) ? OrderData.Status.PENDING : Intrinsics.areEqual(orderStatusEnum, OrderStatusEnum.WORKING) ? OrderData.Status.WORKING : Intrinsics.areEqual(orderStatusEnum, OrderStatusEnum.CANCELING) ? OrderData.Status.CANCELING : Intrinsics.areEqual(orderStatusEnum, OrderStatusEnum.CANCELED) ? OrderData.Status.CANCELED : Intrinsics.areEqual(orderStatusEnum, OrderStatusEnum.FILLED) ? OrderData.Status.FILLED : Intrinsics.areEqual(orderStatusEnum, OrderStatusEnum.REJECTED) ? OrderData.Status.REJECTED : Intrinsics.areEqual(orderStatusEnum, OrderStatusEnum.EXPIRED) ? OrderData.Status.EXPIRED : Intrinsics.areEqual(orderStatusEnum, OrderStatusEnum.EXECUTING) ? OrderData.Status.EXECUTING : OrderData.Status.UNDEFINED;
    }

    /**
     * Collapses each base entry type and its _EXTENDED variant into one OrderData type, so
     * MARKET_EXTENDED gives MARKET and the extended flag is lost. TRAIL_STOP maps directly, and
     * every other entry type becomes UNDEFINED.
     */
    public static final OrderData.Type toDataType(OrderEntryTypeEnum orderEntryTypeEnum) {
        Intrinsics.checkNotNullParameter(orderEntryTypeEnum, "<this>");
        return (Intrinsics.areEqual(orderEntryTypeEnum, OrderEntryTypeEnum.MARKET) || Intrinsics.areEqual(orderEntryTypeEnum, OrderEntryTypeEnum.MARKET_EXTENDED)) ? OrderData.Type.MARKET : (Intrinsics.areEqual(orderEntryTypeEnum, OrderEntryTypeEnum.LIMIT) || Intrinsics.areEqual(orderEntryTypeEnum, OrderEntryTypeEnum.LIMIT_EXTENDED)) ? OrderData.Type.LIMIT : (Intrinsics.areEqual(orderEntryTypeEnum, OrderEntryTypeEnum.STOP) || Intrinsics.areEqual(orderEntryTypeEnum, OrderEntryTypeEnum.STOP_EXTENDED)) ? OrderData.Type.STOP : Intrinsics.areEqual(orderEntryTypeEnum, OrderEntryTypeEnum.TRAIL_STOP) ? OrderData.Type.TRAIL_STOP : OrderData.Type.UNDEFINED;
    }

    public static final OrderData.Type toDataTypeFromTO(OrderEntryTypeTO orderEntryTypeTO) {
        Intrinsics.checkNotNullParameter(orderEntryTypeTO, "<this>");
        // The entry type inside the TO must be non-null; the mapping itself is done by toDataType.
        OrderEntryTypeEnum entryType = orderEntryTypeTO.getType();
        Intrinsics.checkNotNullExpressionValue(entryType, "getType(...)");
        return toDataType(entryType);
    }

    /**
     * Maps the order type enum rather than the entry type enum. It also yields CANCEL, STOP_LIMIT
     * and TRAIL_STOP_LIMIT, which toDataType never returns, and gives UNDEFINED for anything
     * unlisted.
     */
    public static final OrderData.Type toDataTypeFromOrderType(OrderTypeEnum orderTypeEnum) {
        Intrinsics.checkNotNullParameter(orderTypeEnum, "<this>");
        return Intrinsics.areEqual(orderTypeEnum, OrderTypeEnum.UNDEFINED) ? OrderData.Type.UNDEFINED : Intrinsics.areEqual(orderTypeEnum, OrderTypeEnum.MARKET) ? OrderData.Type.MARKET : Intrinsics.areEqual(orderTypeEnum, OrderTypeEnum.CANCEL) ? OrderData.Type.CANCEL : Intrinsics.areEqual(orderTypeEnum, OrderTypeEnum.LIMIT) ? OrderData.Type.LIMIT : Intrinsics.areEqual(orderTypeEnum, OrderTypeEnum.STOP) ? OrderData.Type.STOP : Intrinsics.areEqual(orderTypeEnum, OrderTypeEnum.STOP_LIMIT) ? OrderData.Type.STOP_LIMIT : Intrinsics.areEqual(orderTypeEnum, OrderTypeEnum.TRAIL_STOP) ? OrderData.Type.TRAIL_STOP : Intrinsics.areEqual(orderTypeEnum, OrderTypeEnum.TRAIL_STOP_LIMIT) ? OrderData.Type.TRAIL_STOP_LIMIT : OrderData.Type.UNDEFINED;
    }

    /**
     * Only MARKET, LIMIT and STOP have entry types here, and useExtendedType picks the _EXTENDED
     * form, so LIMIT with true gives LIMIT_EXTENDED. Every other type, TRAIL_STOP included,
     * becomes UNDEFINED. As a result, toDataType(toEntryTypeEnum(TRAIL_STOP, false)) returns
     * UNDEFINED rather than TRAIL_STOP.
     */
    public static final OrderEntryTypeEnum toEntryTypeEnum(OrderData.Type type, boolean useExtendedType) {
        OrderEntryTypeEnum orderEntryTypeEnum;
        Intrinsics.checkNotNullParameter(type, "<this>");
        // The type was null-checked above, so the switch on the enum cannot fail on null.
        switch (type) {
            case MARKET:
                if (useExtendedType) {
                    orderEntryTypeEnum = OrderEntryTypeEnum.MARKET_EXTENDED;
                    Intrinsics.checkNotNull(orderEntryTypeEnum);
                    break;
                } else {
                    orderEntryTypeEnum = OrderEntryTypeEnum.MARKET;
                    Intrinsics.checkNotNull(orderEntryTypeEnum);
                    break;
                }
            case LIMIT:
                if (useExtendedType) {
                    orderEntryTypeEnum = OrderEntryTypeEnum.LIMIT_EXTENDED;
                    Intrinsics.checkNotNull(orderEntryTypeEnum);
                    break;
                } else {
                    orderEntryTypeEnum = OrderEntryTypeEnum.LIMIT;
                    Intrinsics.checkNotNull(orderEntryTypeEnum);
                    break;
                }
            case STOP:
                if (useExtendedType) {
                    orderEntryTypeEnum = OrderEntryTypeEnum.STOP_EXTENDED;
                    Intrinsics.checkNotNull(orderEntryTypeEnum);
                    break;
                } else {
                    orderEntryTypeEnum = OrderEntryTypeEnum.STOP;
                    Intrinsics.checkNotNull(orderEntryTypeEnum);
                    break;
                }
            default:
                orderEntryTypeEnum = OrderEntryTypeEnum.UNDEFINED;
                Intrinsics.checkNotNullExpressionValue(orderEntryTypeEnum, "UNDEFINED");
                break;
        }
        return orderEntryTypeEnum;
    }

    /**
     * Reverse of toDataExpiration, one to one for all ten constants. Unlike the forward mapping it
     * has no fallback: the default branch throws NoWhenBranchMatchedException for any
     * OrderData.Expiration constant not listed in the switch.
     */
    public static final OrderExpirationEnum toExpirationEnum(OrderData.Expiration expiration) {
        OrderExpirationEnum orderExpirationEnum;
        Intrinsics.checkNotNullParameter(expiration, "<this>");
        switch (expiration) {
            case DAY:
                orderExpirationEnum = OrderExpirationEnum.DAY;
                Intrinsics.checkNotNullExpressionValue(orderExpirationEnum, "DAY");
                break;
            case GTC:
                orderExpirationEnum = OrderExpirationEnum.GTC;
                Intrinsics.checkNotNullExpressionValue(orderExpirationEnum, "GTC");
                break;
            case IOC:
                orderExpirationEnum = OrderExpirationEnum.IOC;
                Intrinsics.checkNotNullExpressionValue(orderExpirationEnum, "IOC");
                break;
            case FOK:
                orderExpirationEnum = OrderExpirationEnum.FOK;
                Intrinsics.checkNotNullExpressionValue(orderExpirationEnum, "FOK");
                break;
            case GTD:
                orderExpirationEnum = OrderExpirationEnum.GTD;
                Intrinsics.checkNotNullExpressionValue(orderExpirationEnum, "GTD");
                break;
            case SESSION:
                orderExpirationEnum = OrderExpirationEnum.SESSION;
                Intrinsics.checkNotNullExpressionValue(orderExpirationEnum, "SESSION");
                break;
            case UNDEFINED:
                orderExpirationEnum = OrderExpirationEnum.UNDEFINED;
                Intrinsics.checkNotNullExpressionValue(orderExpirationEnum, "UNDEFINED");
                break;
            case FAK:
                orderExpirationEnum = OrderExpirationEnum.FAK;
                Intrinsics.checkNotNullExpressionValue(orderExpirationEnum, "FAK");
                break;
            case KEEP_REMAINDER:
                orderExpirationEnum = OrderExpirationEnum.KEEP_REMAINDER;
                Intrinsics.checkNotNullExpressionValue(orderExpirationEnum, "KEEP_REMAINDER");
                break;
            case CONDITIONAL:
                orderExpirationEnum = OrderExpirationEnum.CONDITIONAL;
                Intrinsics.checkNotNullExpressionValue(orderExpirationEnum, "CONDITIONAL");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return orderExpirationEnum;
    }

    /**
     * Builds a new OrderEntryTypeTO per call and sets its type from toEntryTypeEnum, so
     * unsupported types arrive as UNDEFINED.
     */
    public static final OrderEntryTypeTO toEntryTypeTO(OrderData.Type type, boolean useExtendedType) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        OrderEntryTypeTO orderEntryTypeTO = new OrderEntryTypeTO();
        orderEntryTypeTO.setType(toEntryTypeEnum(type, useExtendedType));
        return orderEntryTypeTO;
    }

    // Bit 0 of the mask means the flag was omitted and defaults to true.
    public static OrderEntryTypeTO toEntryTypeTODefault(OrderData.Type type, boolean useExtendedType, int defaultsMask, Object marker) {
        // Only bit 0 is read. With mask 3 and useExtendedType false, the flag becomes true and
        // LIMIT maps to LIMIT_EXTENDED; mask 2 keeps false and gives LIMIT.
        if ((defaultsMask & 1) != 0) {
            useExtendedType = true;
        }
        return toEntryTypeTO(type, useExtendedType);
    }
}
