/*
 * Copies an OrderTO into an OrderData2. Quantities and prices go through
 * DecimalExtensionsKt.fromLong, the instrument through InstrumentMapper, and the type, expiration
 * and status enums through OrderMapper. String and enum fields are checked for null as they are
 * read, so a missing one throws before the result is built.
 */
package com.fenvetro.dxmarket.client.transport.orders;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;

import app.ui.DecimalExtensionsKt;
import app.ui.InstrumentMapper;
import app.ui.OrderData2;
import app.ui.OrderMapper;
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderMappingKt {
    /**
     * A null receiver fails at checkNotNullParameter.
     */
    public static final OrderData2 toOrderData(OrderTO $this$toOrderData) {
        Intrinsics.checkNotNullParameter($this$toOrderData, "<this>");
        String orderId = $this$toOrderData.getOrderId();
        Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
        String orderChainId = $this$toOrderData.getOrderChainId();
        Intrinsics.checkNotNullExpressionValue(orderChainId, "getOrderChainId(...)");
        InstrumentTO instrumentTO = $this$toOrderData.getInstrument();
        Intrinsics.checkNotNullExpressionValue(instrumentTO, "getInstrument(...)");
        InstrumentData instrument = InstrumentMapper.toInstrumentData(instrumentTO);
        ClientDecimal amount = DecimalExtensionsKt.fromLong($this$toOrderData.getQuantity());
        ClientDecimal fromLong = DecimalExtensionsKt.fromLong($this$toOrderData.getFilledQuantity());
        // getAccountKey() is dereferenced without a null check. The cast to int keeps only the low
        // 32 bits, so an id of 4294967297 becomes 1.
        int accountId = (int) $this$toOrderData.getAccountKey().getId();
        String orderGroupId = $this$toOrderData.getOrderGroupId();
        Intrinsics.checkNotNullExpressionValue(orderGroupId, "getOrderGroupId(...)");
        ClientDecimal price = DecimalExtensionsKt.fromLong($this$toOrderData.getPrice());
        OrderTypeEnum typeEnum = $this$toOrderData.getType();
        Intrinsics.checkNotNullExpressionValue(typeEnum, "getType(...)");
        OrderData.Type orderType = OrderMapper.toDataTypeFromOrderType(typeEnum);
        OrderExpirationEnum expirationEnum = $this$toOrderData.getExpirationEnum();
        Intrinsics.checkNotNullExpressionValue(expirationEnum, "getExpirationEnum(...)");
        OrderData.Expiration orderExpirationType = OrderMapper.toDataExpiration(expirationEnum);
        OrderStatusEnum statusEnum = $this$toOrderData.getStatus();
        Intrinsics.checkNotNullExpressionValue(statusEnum, "getStatus(...)");
        OrderData.Status orderStatus = OrderMapper.toDataStatus(statusEnum);
        // getStopLoss() and getTakeProfit() are dereferenced unchecked, so both must be non-null.
        // Their prices become the first and second linked amounts, in that order.
        ClientDecimal firstLinkedAmount = DecimalExtensionsKt.fromLong($this$toOrderData.getStopLoss().getPrice());
        ClientDecimal secondLinkedAmount = DecimalExtensionsKt.fromLong($this$toOrderData.getTakeProfit().getPrice());
        // The time and getDisplayId() are passed through unconverted and without null checks.
        long timestamp = $this$toOrderData.getTime();

        // Fifteen positional arguments, several of them `ClientDecimal`. Swapping `amount`,
        // `fromLong`, `price` or the two linked amounts would still compile but would map the
        // wrong values.
        return new OrderData2(orderId, orderChainId, instrument, amount, fromLong, accountId, orderGroupId, price, orderType, orderExpirationType, orderStatus, firstLinkedAmount, secondLinkedAmount, timestamp, $this$toOrderData.getDisplayId());
    }
}
