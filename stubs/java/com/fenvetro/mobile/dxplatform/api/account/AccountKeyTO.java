// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import java.util.Objects;

public class AccountKeyTO implements Cloneable, java.io.Serializable {
    private long id;
    private String accountCode;
    private PlatformTypeEnum platformType;

    public AccountKeyTO() {
    }

    public AccountKeyTO(long id, String accountCode) {
        this.id = id;
        this.accountCode = accountCode;
    }

    public AccountKeyTO(long id, String accountCode, PlatformTypeEnum platformType) {
        this.id = id;
        this.accountCode = accountCode;
        this.platformType = platformType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public PlatformTypeEnum getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformTypeEnum platformType) {
        this.platformType = platformType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountKeyTO that = (AccountKeyTO) o;
        return id == that.id && Objects.equals(accountCode, that.accountCode) && Objects.equals(platformType, that.platformType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, accountCode, platformType);
    }

    @Override
    public AccountKeyTO clone() {
        try {
            return (AccountKeyTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "AccountKeyTO{id=" + id + ", accountCode=" + accountCode + ", platformType=" + platformType + "}";
    }

   public AccountKeyTO(int id, String accountCode) {
       this((long) id, accountCode);
   }

   public int getAccountId() {
       return (int) id;
   }

   public String Q() {
       return accountCode;
   }

   public int R() {
       return (int) id;
   }
}
