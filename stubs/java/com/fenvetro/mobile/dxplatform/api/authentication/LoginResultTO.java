// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.mobile.dxplatform.api.util.PropertiesTO;
import java.util.Objects;

public class LoginResultTO implements Cloneable {
    private PropertiesTO properties;

    public LoginResultTO() {
    }

    public LoginResultTO(PropertiesTO properties) {
        this.properties = properties;
    }

    public PropertiesTO getProperties() {
        return properties;
    }

    public void setProperties(PropertiesTO properties) {
        this.properties = properties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoginResultTO that = (LoginResultTO) o;
        return Objects.equals(properties, that.properties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(properties);
    }

    @Override
    public LoginResultTO clone() {
        try {
            return (LoginResultTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "LoginResultTO{properties=" + properties + "}";
    }
}
