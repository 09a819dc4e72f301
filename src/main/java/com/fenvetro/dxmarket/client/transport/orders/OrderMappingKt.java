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
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderMappingKt {
    /**
     * Converts an `OrderTO` field by field into `OrderData2`. Each amount and price goes through
     * `DecimalExtensionsKt.fromLong`, and each enum goes through its `Converter`.
     */
    public static final OrderData2 toOrderData(OrderTO $this$toOrderData) {
        Intrinsics.checkNotNullParameter($this$toOrderData, "<this>");
        Object DEFAULT = OrderData2.DEFAULT;
        String orderId = $this$toOrderData.b0();
        Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
        String orderChainId = $this$toOrderData.Z();
        Intrinsics.checkNotNullExpressionValue(orderChainId, "getOrderChainId(...)");
        InstrumentTO instrumentTO = $this$toOrderData.Y();
        Intrinsics.checkNotNullExpressionValue(instrumentTO, "getInstrument(...)");
        InstrumentData instrument = InstrumentMapper.toInstrumentData(instrumentTO);
        ClientDecimal amount = DecimalExtensionsKt.fromLong($this$toOrderData.i0());
        ClientDecimal fromLong = DecimalExtensionsKt.fromLong($this$toOrderData.g0());
        // `side` is passed on as the `int` from `Q().R()` without mapping to a client enum.
        int side = $this$toOrderData.Q().R();
        String orderGroupId = $this$toOrderData.a0();
        Intrinsics.checkNotNullExpressionValue(orderGroupId, "getOrderGroupId(...)");
        ClientDecimal price = DecimalExtensionsKt.fromLong($this$toOrderData.c0());
        OrderTypeEnum typeEnum = $this$toOrderData.o0();
        Intrinsics.checkNotNullExpressionValue(typeEnum, "getType(...)");
        OrderType orderType = OrderType.Converter.convert(typeEnum);
        OrderExpirationEnum expirationEnum = $this$toOrderData.T();
        Intrinsics.checkNotNullExpressionValue(expirationEnum, "getExpirationEnum(...)");
        OrderExpirationType orderExpirationType = OrderExpirationType.Converter.convert(expirationEnum);
        OrderStatusEnum statusEnum = $this$toOrderData.k0();
        Intrinsics.checkNotNullExpressionValue(statusEnum, "getStatus(...)");
        OrderStatus orderStatus = OrderStatus.Converter.convert(statusEnum);
        // The two linked amounts are read from `l0()` and `m0()`, in that order, as the first and
        // second linked values.
        ClientDecimal firstLinkedAmount = DecimalExtensionsKt.fromLong($this$toOrderData.l0().T());
        ClientDecimal secondLinkedAmount = DecimalExtensionsKt.fromLong($this$toOrderData.m0().T());
        long timestamp = $this$toOrderData.R();

        // Fourteen positional arguments, several of them `ClientDecimal`. Swapping `amount`,
        // `fromLong`, `price` or the two linked amounts would still compile but would map the
        // wrong values.
        return new OrderData2(orderId, orderChainId, instrument, amount, fromLong, side, orderGroupId, price, orderType, orderExpirationType, orderStatus, firstLinkedAmount, secondLinkedAmount, timestamp);
    }
}
