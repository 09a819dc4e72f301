// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.authentication;

import java.util.Objects;

public class CoreSSOTokenTO extends AbstractAuthorizationDataTO implements Cloneable {
    private String token;

    public CoreSSOTokenTO() {
    }

    public CoreSSOTokenTO(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoreSSOTokenTO that = (CoreSSOTokenTO) o;
        return Objects.equals(token, that.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token);
    }

    @Override
    public CoreSSOTokenTO clone() {
        try {
            return (CoreSSOTokenTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "CoreSSOTokenTO{token=" + token + "}";
    }
}
