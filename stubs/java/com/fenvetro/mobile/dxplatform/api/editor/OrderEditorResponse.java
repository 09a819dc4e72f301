// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.api.util.ErrorTO;
import java.util.Objects;

public class OrderEditorResponse implements Cloneable {
    private ErrorTO error;
    private OrderValidationDetailsTO validationDetails;

    public OrderEditorResponse() {
    }

    public OrderEditorResponse(ErrorTO error, OrderValidationDetailsTO validationDetails) {
        this.error = error;
        this.validationDetails = validationDetails;
    }

    public ErrorTO getError() {
        return error;
    }

    public void setError(ErrorTO error) {
        this.error = error;
    }

    public OrderValidationDetailsTO getValidationDetails() {
        return validationDetails;
    }

    public void setValidationDetails(OrderValidationDetailsTO validationDetails) {
        this.validationDetails = validationDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderEditorResponse that = (OrderEditorResponse) o;
        return Objects.equals(error, that.error) && Objects.equals(validationDetails, that.validationDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(error, validationDetails);
    }

    @Override
    public OrderEditorResponse clone() {
        try {
            return (OrderEditorResponse) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "OrderEditorResponse{error=" + error + ", validationDetails=" + validationDetails + "}";
    }
}
