// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
import java.util.Objects;

public class ProtectedOrderValidationParamsTO extends PricedOrderValidationParamsTO implements Cloneable {
    private PricedOrderValidationParamsTO order;
    private ParameterRuleTO stopParams;
    private ParameterRuleTO limitParams;
    private boolean stopEnabled;
    private boolean limitEnabled;

    public ProtectedOrderValidationParamsTO() {
    }

    public PricedOrderValidationParamsTO getOrder() {
        return order;
    }

    public void setOrder(PricedOrderValidationParamsTO order) {
        this.order = order;
    }

    public ParameterRuleTO getStopParams() {
        return stopParams;
    }

    public void setStopParams(ParameterRuleTO stopParams) {
        this.stopParams = stopParams;
    }

    public ParameterRuleTO getLimitParams() {
        return limitParams;
    }

    public void setLimitParams(ParameterRuleTO limitParams) {
        this.limitParams = limitParams;
    }

    public boolean isStopEnabled() {
        return stopEnabled;
    }

    public void setStopEnabled(boolean stopEnabled) {
        this.stopEnabled = stopEnabled;
    }

    public boolean isLimitEnabled() {
        return limitEnabled;
    }

    public void setLimitEnabled(boolean limitEnabled) {
        this.limitEnabled = limitEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProtectedOrderValidationParamsTO that = (ProtectedOrderValidationParamsTO) o;
        return Objects.equals(order, that.order) && Objects.equals(stopParams, that.stopParams) && Objects.equals(limitParams, that.limitParams) && stopEnabled == that.stopEnabled && limitEnabled == that.limitEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(order, stopParams, limitParams, stopEnabled, limitEnabled);
    }

    @Override
    public ProtectedOrderValidationParamsTO clone() {
        return (ProtectedOrderValidationParamsTO) super.clone();
    }

    @Override
    public String toString() {
        return "ProtectedOrderValidationParamsTO{order=" + order + ", stopParams=" + stopParams + ", limitParams=" + limitParams + ", stopEnabled=" + stopEnabled + ", limitEnabled=" + limitEnabled + "}";
    }

   public PricedOrderValidationParamsTO S() {
       return order;
   }

   public ParameterRuleTO T() {
       return stopParams;
   }

   public ParameterRuleTO U() {
       return limitParams;
   }

   public boolean V() {
       return stopEnabled;
   }

   public boolean W() {
       return limitEnabled;
   }
}
