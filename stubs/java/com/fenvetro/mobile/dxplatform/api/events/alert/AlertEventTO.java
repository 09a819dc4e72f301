// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events.alert;

import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import java.util.Objects;

public class AlertEventTO extends EventTO implements Cloneable {
    private String message;

    public AlertEventTO() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlertEventTO that = (AlertEventTO) o;
        return Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message);
    }

    @Override
    public AlertEventTO clone() {
        try {
            return (AlertEventTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "AlertEventTO{message=" + message + "}";
    }
}
