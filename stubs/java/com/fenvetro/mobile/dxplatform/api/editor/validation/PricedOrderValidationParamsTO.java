// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import java.util.Objects;

public class PricedOrderValidationParamsTO extends SizedOrderValidationParamsTO implements Cloneable {
    private boolean priceLocked;

    public PricedOrderValidationParamsTO() {
    }

    public boolean isPriceLocked() {
        return priceLocked;
    }

    public void setPriceLocked(boolean priceLocked) {
        this.priceLocked = priceLocked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PricedOrderValidationParamsTO that = (PricedOrderValidationParamsTO) o;
        return priceLocked == that.priceLocked;
    }

    @Override
    public int hashCode() {
        return Objects.hash(priceLocked);
    }

    @Override
    public PricedOrderValidationParamsTO clone() {
        return (PricedOrderValidationParamsTO) super.clone();
    }

    @Override
    public String toString() {
        return "PricedOrderValidationParamsTO{priceLocked=" + priceLocked + "}";
    }

   public boolean Y() {
       return priceLocked;
   }
}
