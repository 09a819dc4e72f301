// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import java.util.Objects;

public class SizedOrderValidationParamsTO extends OrderValidationParamsTO implements Cloneable {
    private long minQuantity;
    private long maxQuantity;
    private boolean quantityLocked;

    public SizedOrderValidationParamsTO() {
    }

    public long getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public long getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(long maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public boolean isQuantityLocked() {
        return quantityLocked;
    }

    public void setQuantityLocked(boolean quantityLocked) {
        this.quantityLocked = quantityLocked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SizedOrderValidationParamsTO that = (SizedOrderValidationParamsTO) o;
        return minQuantity == that.minQuantity && maxQuantity == that.maxQuantity && quantityLocked == that.quantityLocked;
    }

    @Override
    public int hashCode() {
        return Objects.hash(minQuantity, maxQuantity, quantityLocked);
    }

    @Override
    public SizedOrderValidationParamsTO clone() {
        try {
            return (SizedOrderValidationParamsTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "SizedOrderValidationParamsTO{minQuantity=" + minQuantity + ", maxQuantity=" + maxQuantity + ", quantityLocked=" + quantityLocked + "}";
    }

   public long Q() {
       return maxQuantity;
   }

   public long R() {
       return minQuantity;
   }

   public boolean X() {
       return quantityLocked;
   }
}
