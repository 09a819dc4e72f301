// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.api.util.StringListTO;
import java.util.Objects;

public class StudyParameterRangeTO implements Cloneable {
    private StudyParameterTO parameter;
    private StringListTO values;

    public StudyParameterRangeTO() {
    }

    public StudyParameterRangeTO(StudyParameterTO parameter, StringListTO values) {
        this.parameter = parameter;
        this.values = values;
    }

    public StudyParameterTO getParameter() {
        return parameter;
    }

    public void setParameter(StudyParameterTO parameter) {
        this.parameter = parameter;
    }

    public StringListTO getValues() {
        return values;
    }

    public void setValues(StringListTO values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StudyParameterRangeTO that = (StudyParameterRangeTO) o;
        return Objects.equals(parameter, that.parameter) && Objects.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parameter, values);
    }

    @Override
    public StudyParameterRangeTO clone() {
        try {
            return (StudyParameterRangeTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "StudyParameterRangeTO{parameter=" + parameter + ", values=" + values + "}";
    }
}
