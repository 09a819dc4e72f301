// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.util;

import java.util.Objects;

/** An error from the server: a machine-readable code and a message. */
public class ErrorTO {
    public static final ErrorTO NO_ERROR = new ErrorTO("", "");
    public static final ErrorTO w = NO_ERROR;

    private String errorCode;
    private String message;

    public ErrorTO() {
        this("", "");
    }

    public ErrorTO(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String Q() {
        return errorCode;
    }

    public String S() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorTO)) return false;
        ErrorTO that = (ErrorTO) o;
        return Objects.equals(errorCode, that.errorCode) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, message);
    }

    @Override
    public String toString() {
        return "ErrorTO{errorCode=" + errorCode + ", message=" + message + "}";
    }
}
