// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.studies;

import java.util.Objects;

public class StudyParameterTO implements Cloneable {
    private String name;
    private String value;

    public StudyParameterTO() {
    }

    public StudyParameterTO(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StudyParameterTO that = (StudyParameterTO) o;
        return Objects.equals(name, that.name) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public StudyParameterTO clone() {
        try {
            return (StudyParameterTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "StudyParameterTO{name=" + name + ", value=" + value + "}";
    }

   public StudyParameterTO duplicate() {
       return new StudyParameterTO(name, value);
   }
}
