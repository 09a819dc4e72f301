// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class OrderValidationDetailsTO implements Cloneable {
    private ListTO<AccountTO> accounts;
    private ListTO<OrderExpirationEnum> expirations;
    private ListTO<OrderEntryTypeTO> entryTypes;
    private OrderValidationParamsTO validationParams;
    private OrderIssueDetailsTO issueDetails;
    private boolean valid;

    public OrderValidationDetailsTO() {
    }

    public OrderValidationDetailsTO(ListTO<AccountTO> accounts, ListTO<OrderExpirationEnum> expirations, ListTO<OrderEntryTypeTO> entryTypes, OrderValidationParamsTO validationParams, OrderIssueDetailsTO issueDetails, boolean valid) {
        this.accounts = accounts;
        this.expirations = expirations;
        this.entryTypes = entryTypes;
        this.validationParams = validationParams;
        this.issueDetails = issueDetails;
        this.valid = valid;
    }

    public ListTO<AccountTO> getAccounts() {
        return accounts;
    }

    public void setAccounts(ListTO<AccountTO> accounts) {
        this.accounts = accounts;
    }

    public ListTO<OrderExpirationEnum> getExpirations() {
        return expirations;
    }

    public void setExpirations(ListTO<OrderExpirationEnum> expirations) {
        this.expirations = expirations;
    }

    public ListTO<OrderEntryTypeTO> getEntryTypes() {
        return entryTypes;
    }

    public void setEntryTypes(ListTO<OrderEntryTypeTO> entryTypes) {
        this.entryTypes = entryTypes;
    }

    public OrderValidationParamsTO getValidationParams() {
        return validationParams;
    }

    public void setValidationParams(OrderValidationParamsTO validationParams) {
        this.validationParams = validationParams;
    }

    public OrderIssueDetailsTO getIssueDetails() {
        return issueDetails;
    }

    public void setIssueDetails(OrderIssueDetailsTO issueDetails) {
        this.issueDetails = issueDetails;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderValidationDetailsTO that = (OrderValidationDetailsTO) o;
        return Objects.equals(accounts, that.accounts) && Objects.equals(expirations, that.expirations) && Objects.equals(entryTypes, that.entryTypes) && Objects.equals(validationParams, that.validationParams) && Objects.equals(issueDetails, that.issueDetails) && valid == that.valid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(accounts, expirations, entryTypes, validationParams, issueDetails, valid);
    }

    @Override
    public OrderValidationDetailsTO clone() {
        try {
            return (OrderValidationDetailsTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderValidationDetailsTO{accounts=" + accounts + ", expirations=" + expirations + ", entryTypes=" + entryTypes + ", validationParams=" + validationParams + ", issueDetails=" + issueDetails + ", valid=" + valid + "}";
    }

   public ListTO<AccountTO> R() {
       return accounts;
   }

   public ListTO<OrderExpirationEnum> S() {
       return expirations;
   }

   public ListTO<OrderEntryTypeTO> T() {
       return entryTypes;
   }

   public OrderValidationParamsTO Y() {
       return validationParams;
   }

   public boolean c0() {
       return valid;
   }
}
