// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import java.util.Objects;

public class OrderEditorRequest implements Cloneable {
    private OrderEntryTypeEnum type;
    private AccountKeyTO accountKey;
    private String positionCode;
    private InstrumentTO instrument;
    private OrderTO order;
    private OrderEditorParametersTO parameters;

    public OrderEditorRequest() {
    }

    public OrderEditorRequest(OrderEntryTypeEnum type, AccountKeyTO accountKey, String positionCode, InstrumentTO instrument, OrderTO order, OrderEditorParametersTO parameters) {
        this.type = type;
        this.accountKey = accountKey;
        this.positionCode = positionCode;
        this.instrument = instrument;
        this.order = order;
        this.parameters = parameters;
    }

    public OrderEntryTypeEnum getType() {
        return type;
    }

    public void setType(OrderEntryTypeEnum type) {
        this.type = type;
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        this.accountKey = accountKey;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public void setInstrument(InstrumentTO instrument) {
        this.instrument = instrument;
    }

    public OrderTO getOrder() {
        return order;
    }

    public void setOrder(OrderTO order) {
        this.order = order;
    }

    public OrderEditorParametersTO getParameters() {
        return parameters;
    }

    public void setParameters(OrderEditorParametersTO parameters) {
        this.parameters = parameters;
    }

    public void setParameters(AccountKeyTO accountKey, OrderTO order, OrderEditorParametersTO parameters) {
        this.accountKey = accountKey;
        this.order = order;
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderEditorRequest that = (OrderEditorRequest) o;
        return Objects.equals(type, that.type) && Objects.equals(accountKey, that.accountKey) && Objects.equals(positionCode, that.positionCode) && Objects.equals(instrument, that.instrument) && Objects.equals(order, that.order) && Objects.equals(parameters, that.parameters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, accountKey, positionCode, instrument, order, parameters);
    }

    @Override
    public OrderEditorRequest clone() {
        try {
            return (OrderEditorRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderEditorRequest{type=" + type + ", accountKey=" + accountKey + ", positionCode=" + positionCode + ", instrument=" + instrument + ", order=" + order + ", parameters=" + parameters + "}";
    }
}
