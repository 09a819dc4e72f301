// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.template;

import java.util.Objects;

public class CloseOrderTemplateTO extends SizedOrderTemplateTO implements Cloneable {
    private String positionCode;

    public CloseOrderTemplateTO() {
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CloseOrderTemplateTO that = (CloseOrderTemplateTO) o;
        return Objects.equals(positionCode, that.positionCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(positionCode);
    }

    @Override
    public CloseOrderTemplateTO clone() {
        return (CloseOrderTemplateTO) super.clone();
    }

    @Override
    public String toString() {
        return "CloseOrderTemplateTO{positionCode=" + positionCode + "}";
    }
}
