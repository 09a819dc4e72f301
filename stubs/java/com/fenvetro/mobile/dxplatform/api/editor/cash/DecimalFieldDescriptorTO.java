// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor.cash;

import java.util.Objects;

public class DecimalFieldDescriptorTO implements Cloneable {
    private long minValue;
    private long maxValue;
    private long step;
    private boolean editable;

    public DecimalFieldDescriptorTO() {
    }

    public DecimalFieldDescriptorTO(long minValue, long maxValue, long step, boolean editable) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.editable = editable;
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

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DecimalFieldDescriptorTO that = (DecimalFieldDescriptorTO) o;
        return minValue == that.minValue && maxValue == that.maxValue && step == that.step && editable == that.editable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(minValue, maxValue, step, editable);
    }

    @Override
    public DecimalFieldDescriptorTO clone() {
        try {
            return (DecimalFieldDescriptorTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "DecimalFieldDescriptorTO{minValue=" + minValue + ", maxValue=" + maxValue + ", step=" + step + ", editable=" + editable + "}";
    }
}
