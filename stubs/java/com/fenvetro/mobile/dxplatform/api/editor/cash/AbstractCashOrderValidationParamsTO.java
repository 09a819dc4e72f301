// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.cash;

import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import java.util.Objects;

public abstract class AbstractCashOrderValidationParamsTO extends OrderValidationParamsTO {
    private long primaryQuantity;
    private long secondaryQuantity;
    private DecimalFieldDescriptorTO amount;
    private DecimalFieldDescriptorTO limit;
    private DecimalFieldDescriptorTO quantity;
    private DecimalFieldDescriptorTO price;
    private DecimalFieldDescriptorTO total;

    public AbstractCashOrderValidationParamsTO() {
    }

    public long getPrimaryQuantity() {
        return primaryQuantity;
    }

    public void setPrimaryQuantity(long primaryQuantity) {
        this.primaryQuantity = primaryQuantity;
    }

    public long getSecondaryQuantity() {
        return secondaryQuantity;
    }

    public void setSecondaryQuantity(long secondaryQuantity) {
        this.secondaryQuantity = secondaryQuantity;
    }

    public DecimalFieldDescriptorTO getAmount() {
        return amount;
    }

    public void setAmount(DecimalFieldDescriptorTO amount) {
        this.amount = amount;
    }

    public DecimalFieldDescriptorTO getLimit() {
        return limit;
    }

    public void setLimit(DecimalFieldDescriptorTO limit) {
        this.limit = limit;
    }

    public DecimalFieldDescriptorTO getQuantity() {
        return quantity;
    }

    public void setQuantity(DecimalFieldDescriptorTO quantity) {
        this.quantity = quantity;
    }

    public DecimalFieldDescriptorTO getPrice() {
        return price;
    }

    public void setPrice(DecimalFieldDescriptorTO price) {
        this.price = price;
    }

    public DecimalFieldDescriptorTO getTotal() {
        return total;
    }

    public void setTotal(DecimalFieldDescriptorTO total) {
        this.total = total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AbstractCashOrderValidationParamsTO that = (AbstractCashOrderValidationParamsTO) o;
        return primaryQuantity == that.primaryQuantity && secondaryQuantity == that.secondaryQuantity && Objects.equals(amount, that.amount) && Objects.equals(limit, that.limit) && Objects.equals(quantity, that.quantity) && Objects.equals(price, that.price) && Objects.equals(total, that.total);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryQuantity, secondaryQuantity, amount, limit, quantity, price, total);
    }

    @Override
    public String toString() {
        return "AbstractCashOrderValidationParamsTO{primaryQuantity=" + primaryQuantity + ", secondaryQuantity=" + secondaryQuantity + ", amount=" + amount + ", limit=" + limit + ", quantity=" + quantity + ", price=" + price + ", total=" + total + "}";
    }

   public long P() {
       return primaryQuantity;
   }

   public long R() {
       return secondaryQuantity;
   }

   public DecimalFieldDescriptorTO T() {
       return amount;
   }

   public DecimalFieldDescriptorTO U() {
       return limit;
   }

   public DecimalFieldDescriptorTO V() {
       return quantity;
   }

   public DecimalFieldDescriptorTO W() {
       return price;
   }

   public DecimalFieldDescriptorTO X() {
       return total;
   }
}
