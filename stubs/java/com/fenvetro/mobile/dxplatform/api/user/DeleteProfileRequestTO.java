// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.user;

import java.util.Objects;

public class DeleteProfileRequestTO implements Cloneable {

    public DeleteProfileRequestTO() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash();
    }

    @Override
    public String toString() {
        return "DeleteProfileRequestTO{" + "}";
    }
}
