// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.order.validation;

import java.util.Objects;

public class ParameterRuleTO implements Cloneable {
    private String name;
    private long minValue;
    private long maxValue;
    private long step;

    public ParameterRuleTO() {
    }

    public ParameterRuleTO(String name, long minValue, long maxValue, long step) {
        this.name = name;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getMinValue() {
        return minValue;
    }

    public void setMinValue(long minValue) {
        this.minValue = minValue;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }

    public long getStep() {
        return step;
    }

    public void setStep(long step) {
        this.step = step;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParameterRuleTO that = (ParameterRuleTO) o;
        return Objects.equals(name, that.name) && minValue == that.minValue && maxValue == that.maxValue && step == that.step;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, minValue, maxValue, step);
    }

    @Override
    public ParameterRuleTO clone() {
        try {
            return (ParameterRuleTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ParameterRuleTO{name=" + name + ", minValue=" + minValue + ", maxValue=" + maxValue + ", step=" + step + "}";
    }
}
