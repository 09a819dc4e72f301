/*
 * Immutable value that carries what is needed to open a new-order form: the symbol, the form type,
 * the side, the price, the order type and the duration. It implements TradingViewFeature2.Event,
 * so it is one of the one-off events that the chart store can emit. The constructor rejects null
 * for every reference field. equals, hashCode and toString all cover the same six fields in
 * declaration order, so two forms built from equal inputs compare and hash alike.
 */
package com.fenvetro.aurora.mobile.common.feature.tradingview;

import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType;
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType;
import com.fenvetro.aurora.mobile.model.order_form.OrderFormType;

import app.ui.DecimalValue;
import kotlin.jvm.internal.Intrinsics;

public final class OpenNewOrderForm implements TradingViewFeature2.Event {
    public final OrderFormType formType;
    public final boolean isBuy;
    public final NewOrderDurationType orderDurationType;
    public final NewOrderType orderType;
    public final DecimalValue price;
    public final String symbol;

    /**
     * Every argument except the primitive isBuy goes through checkNotNullParameter, so a form with
     * a null field fails here, at construction. The equals and hashCode methods below depend on
     * this, because they call methods on the fields without null guards.
     */
    public OpenNewOrderForm(String symbol, OrderFormType formType, boolean isBuy, DecimalValue price, NewOrderType orderType, NewOrderDurationType orderDurationType) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(formType, "formType");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(orderDurationType, "orderDurationType");
        this.symbol = symbol;
        this.formType = formType;
        this.isBuy = isBuy;
        this.price = price;
        this.orderType = orderType;
        this.orderDurationType = orderDurationType;
    }

    public final NewOrderDurationType getOrderDurationType() {
        return this.orderDurationType;
    }

    public final NewOrderType getOrderType() {
        return this.orderType;
    }

    public final DecimalValue getPrice() {
        return this.price;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final boolean isBuy() {
        return this.isBuy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenNewOrderForm)) {
            return false;
        }
        OpenNewOrderForm openNewOrderForm = (OpenNewOrderForm) obj;
        if (!Intrinsics.areEqual(this.symbol, openNewOrderForm.symbol)) {
            return false;
        }
        // formType, orderType and orderDurationType are compared by reference, while symbol and
        // price go through Intrinsics.areEqual.
        if (this.formType != openNewOrderForm.formType) {
            return false;
        }
        if (this.isBuy != openNewOrderForm.isBuy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, openNewOrderForm.price)) {
            return false;
        }
        if (this.orderType != openNewOrderForm.orderType) {
            return false;
        }
        if (this.orderDurationType != openNewOrderForm.orderDurationType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiplier of 31, in the same order that equals compares
        // them. Boolean.hashCode gives 1231 for true and 1237 for false. Changing the field order
        // changes the hash values, but equal forms still hash alike.
        return (((((((((this.symbol.hashCode() * 31) + this.formType.hashCode()) * 31) + Boolean.hashCode(this.isBuy)) * 31) + this.price.hashCode()) * 31) + this.orderType.hashCode()) * 31) + this.orderDurationType.hashCode();
    }

    @Override
    public String toString() {
        // Lists the six fields in declaration order.
        return "OpenNewOrderForm(symbol=" + this.symbol + ", formType=" + this.formType + ", isBuy=" + this.isBuy + ", price=" + this.price + ", orderType=" + this.orderType + ", orderDurationType=" + this.orderDurationType + ")";
    }
}
