// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
import java.util.Objects;

public class CloseOrderValidationParamsTO extends SizedOrderValidationParamsTO implements Cloneable {
    private ParameterRuleTO quantityRule;

    public CloseOrderValidationParamsTO() {
    }

    public ParameterRuleTO getQuantityRule() {
        return quantityRule;
    }

    public void setQuantityRule(ParameterRuleTO quantityRule) {
        this.quantityRule = quantityRule;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CloseOrderValidationParamsTO that = (CloseOrderValidationParamsTO) o;
        return Objects.equals(quantityRule, that.quantityRule);
    }

    @Override
    public int hashCode() {
        return Objects.hash(quantityRule);
    }

    @Override
    public CloseOrderValidationParamsTO clone() {
        return (CloseOrderValidationParamsTO) super.clone();
    }

    @Override
    public String toString() {
        return "CloseOrderValidationParamsTO{quantityRule=" + quantityRule + "}";
    }

   public ParameterRuleTO S() {
       return quantityRule;
   }
}
