// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.api.util.StringListTO;
import java.util.Objects;

public class StudiesRequest implements Cloneable {
    private StringListTO names;

    public StudiesRequest() {
    }

    public StringListTO getNames() {
        return names;
    }

    public void setNames(StringListTO names) {
        this.names = names;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StudiesRequest that = (StudiesRequest) o;
        return Objects.equals(names, that.names);
    }

    @Override
    public int hashCode() {
        return Objects.hash(names);
    }

    @Override
    public StudiesRequest clone() {
        try {
            return (StudiesRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "StudiesRequest{names=" + names + "}";
    }
}
