/*
 * Immutable value holding the display data of one order row: account, icon, identifiers,
 * instrument name, side, quantity text, type, expiration, prices and change time. copy builds a
 * changed instance, and copy$default keeps the current value for each parameter whose mask bit is
 * set. equals, hashCode and toString cover all thirteen fields in the same order, so two items are
 * equal only when every field matches. Among the reference fields only slPrice and tpPrice may be
 * null.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewExpiration;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewSide;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewType;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListItemContent {
    public final int accountId;
    public final OrderViewExpiration expiration;
    public final String formattedQty;
    public final IconState iconState;
    public final String instrumentName;
    public final OrderViewSide orderViewSide;
    public final String orderId;
    public final String orderGroupId;
    public final String price;
    /**
     * slPrice and tpPrice are the only reference fields the constructor does not null-check, so
     * readers must handle null here.
     */
    public final String slPrice;
    public final String tpPrice;
    public final long changedTime;
    public final OrderViewType type;

    /**
     * A set mask bit means the argument was omitted and the current field is kept; a clear bit
     * takes the passed value. Bits run in parameter order from 1 for accountId, doubling up to
     * 4096 for changedTime, so all thirteen set is 8191. For example, mask 7679 (8191 minus 512)
     * copies everything except price, which takes str5. The trailing Object argument is never
     * read.
     */
    public static OrderListItemContent copy$default(OrderListItemContent orderListItemContent, int i, IconState iconState, String str, String str2, String str3, OrderViewSide orderViewSide, String str4, OrderViewType orderViewType, OrderViewExpiration orderViewExpiration, String str5, String str6, String str7, long j, int i2, Object obj) {
        return orderListItemContent.copy((i2 & 1) != 0 ? orderListItemContent.accountId : i, (i2 & 2) != 0 ? orderListItemContent.iconState : iconState, (i2 & 4) != 0 ? orderListItemContent.orderId : str, (i2 & 8) != 0 ? orderListItemContent.orderGroupId : str2, (i2 & 16) != 0 ? orderListItemContent.instrumentName : str3, (i2 & 32) != 0 ? orderListItemContent.orderViewSide : orderViewSide, (i2 & 64) != 0 ? orderListItemContent.formattedQty : str4, (i2 & 128) != 0 ? orderListItemContent.type : orderViewType, (i2 & 256) != 0 ? orderListItemContent.expiration : orderViewExpiration, (i2 & 512) != 0 ? orderListItemContent.price : str5, (i2 & 1024) != 0 ? orderListItemContent.slPrice : str6, (i2 & 2048) != 0 ? orderListItemContent.tpPrice : str7, (i2 & 4096) != 0 ? orderListItemContent.changedTime : j);
    }

    /**
     * Repeats the constructor's null checks before building, so a copy fails early on the same
     * nine required fields.
     */
    public final OrderListItemContent copy(int accountId, IconState iconState, String orderId, String orderGroupId, String instrumentName, OrderViewSide orderViewSide, String formattedQty, OrderViewType type, OrderViewExpiration expiration, String price, String slPrice, String tpPrice, long changedTime) {
        Intrinsics.checkNotNullParameter(iconState, "iconState");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderGroupId, "orderGroupId");
        Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
        Intrinsics.checkNotNullParameter(orderViewSide, "orderViewSide");
        Intrinsics.checkNotNullParameter(formattedQty, "formattedQty");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        Intrinsics.checkNotNullParameter(price, "price");
        return new OrderListItemContent(accountId, iconState, orderId, orderGroupId, instrumentName, orderViewSide, formattedQty, type, expiration, price, slPrice, tpPrice, changedTime);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also returns false for null, since null is never an instance of any type.
        if (!(other instanceof OrderListItemContent)) {
            return false;
        }
        OrderListItemContent orderListItemContent = (OrderListItemContent) other;
        // iconState, orderViewSide, type and expiration are compared by identity with ==, the
        // strings with null-safe areEqual, and accountId and changedTime by value.
        return this.accountId == orderListItemContent.accountId && this.iconState == orderListItemContent.iconState && Intrinsics.areEqual(this.orderId, orderListItemContent.orderId) && Intrinsics.areEqual(this.orderGroupId, orderListItemContent.orderGroupId) && Intrinsics.areEqual(this.instrumentName, orderListItemContent.instrumentName) && this.orderViewSide == orderListItemContent.orderViewSide && Intrinsics.areEqual(this.formattedQty, orderListItemContent.formattedQty) && this.type == orderListItemContent.type && this.expiration == orderListItemContent.expiration && Intrinsics.areEqual(this.price, orderListItemContent.price) && Intrinsics.areEqual(this.slPrice, orderListItemContent.slPrice) && Intrinsics.areEqual(this.tpPrice, orderListItemContent.tpPrice) && this.changedTime == orderListItemContent.changedTime;
    }

    public final OrderViewExpiration getExpiration() {
        return this.expiration;
    }

    public final String getFormattedQty() {
        return this.formattedQty;
    }

    public final IconState getIconState() {
        return this.iconState;
    }

    public final String getInstrumentName() {
        return this.instrumentName;
    }

    public final String getOrderGroupId() {
        return this.orderGroupId;
    }

    public final OrderViewSide getOrderViewSide() {
        return this.orderViewSide;
    }

    @Override
    public int hashCode() {
        // Each step computes h * 31 + fieldHash, starting from Integer.hashCode(accountId), which
        // equals accountId itself; required fields are dereferenced directly because the
        // constructor rejects null for them.
        int iHashCode = ((((((((((((((((((Integer.hashCode(this.accountId) * 31) + this.iconState.hashCode()) * 31) + this.orderId.hashCode()) * 31) + this.orderGroupId.hashCode()) * 31) + this.instrumentName.hashCode()) * 31) + this.orderViewSide.hashCode()) * 31) + this.formattedQty.hashCode()) * 31) + this.type.hashCode()) * 31) + this.expiration.hashCode()) * 31) + this.price.hashCode()) * 31;
        String str = this.slPrice;
        // A null slPrice contributes 0, consistent with equals treating two nulls as equal.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tpPrice;
        // Long.hashCode folds the high and low 32 bits of changedTime together with XOR before the
        // final add.
        return ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + Long.hashCode(this.changedTime);
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSlPrice() {
        return this.slPrice;
    }

    public final String getTpPrice() {
        return this.tpPrice;
    }

    public final OrderViewType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "OrderListItemContent(accountId=" + this.accountId + ", iconState=" + this.iconState + ", orderId=" + this.orderId + ", orderGroupId=" + this.orderGroupId + ", instrumentName=" + this.instrumentName + ", orderViewSide=" + this.orderViewSide + ", formattedQty=" + this.formattedQty + ", type=" + this.type + ", expiration=" + this.expiration + ", price=" + this.price + ", slPrice=" + this.slPrice + ", tpPrice=" + this.tpPrice + ", changedTime=" + this.changedTime + ')';
    }

    /**
     * Checks the nine required reference arguments in parameter order before any assignment, so
     * the first null one throws an exception naming that parameter and nothing is stored.
     */
    public OrderListItemContent(int accountId, IconState iconState, String orderId, String orderGroupId, String instrumentName, OrderViewSide orderViewSide, String formattedQty, OrderViewType type, OrderViewExpiration expiration, String price, String slPrice, String tpPrice, long changedTime) {
        Intrinsics.checkNotNullParameter(iconState, "iconState");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderGroupId, "orderGroupId");
        Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
        Intrinsics.checkNotNullParameter(orderViewSide, "orderViewSide");
        Intrinsics.checkNotNullParameter(formattedQty, "formattedQty");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        Intrinsics.checkNotNullParameter(price, "price");
        this.accountId = accountId;
        this.iconState = iconState;
        this.orderId = orderId;
        this.orderGroupId = orderGroupId;
        this.instrumentName = instrumentName;
        this.orderViewSide = orderViewSide;
        this.formattedQty = formattedQty;
        this.type = type;
        this.expiration = expiration;
        this.price = price;
        this.slPrice = slPrice;
        this.tpPrice = tpPrice;
        this.changedTime = changedTime;
    }
}
