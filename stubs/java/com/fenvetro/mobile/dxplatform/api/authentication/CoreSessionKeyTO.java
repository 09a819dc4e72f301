// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.authentication;

import java.util.Objects;

public class CoreSessionKeyTO extends AbstractAuthorizationDataTO implements Cloneable {
    private int id;
    private String code;

    public CoreSessionKeyTO() {
    }

    public CoreSessionKeyTO(int id, String code) {
        this.id = id;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoreSessionKeyTO that = (CoreSessionKeyTO) o;
        return id == that.id && Objects.equals(code, that.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, code);
    }

    @Override
    public CoreSessionKeyTO clone() {
        try {
            return (CoreSessionKeyTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "CoreSessionKeyTO{id=" + id + ", code=" + code + "}";
    }
}
