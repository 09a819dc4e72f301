// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import java.util.Objects;

public class AccountMetricTO implements Cloneable {
    private String key;
    private AccountMetricTypeEnum type;
    private long value;

    public AccountMetricTO() {
    }

    public AccountMetricTO(String key, AccountMetricTypeEnum type, long value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public AccountMetricTypeEnum getType() {
        return type;
    }

    public void setType(AccountMetricTypeEnum type) {
        this.type = type;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountMetricTO that = (AccountMetricTO) o;
        return Objects.equals(key, that.key) && Objects.equals(type, that.type) && value == that.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, type, value);
    }

    @Override
    public AccountMetricTO clone() {
        try {
            return (AccountMetricTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "AccountMetricTO{key=" + key + ", type=" + type + ", value=" + value + "}";
    }
}
