// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.util;

import java.util.Map;
import java.util.Objects;

public class PropertiesTO implements Cloneable {
    private Map<String, String> values;

    public PropertiesTO() {
    }

    public PropertiesTO(Map<String, String> values) {
        this.values = values;
    }

    public Map<String, String> getValues() {
        return values;
    }

    public void setValues(Map<String, String> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertiesTO that = (PropertiesTO) o;
        return Objects.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(values);
    }

    @Override
    public PropertiesTO clone() {
        try {
            return (PropertiesTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "PropertiesTO{values=" + values + "}";
    }

   /** The value under the key, or null. */
   public String lookup(String key) {
       return values == null ? null : values.get(key);
   }

   public String R(String key) {
       return lookup(key);
   }
}
