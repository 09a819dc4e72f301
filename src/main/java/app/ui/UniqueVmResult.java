/*
 * Immutable wrapper for one arbitrary value, printed inside brackets as UniqueVmResult(value).
 */
package app.ui;

public final class UniqueVmResult {
    public final Object value;

    public UniqueVmResult(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }

    public String toString() {
        return "[UniqueVmResult(" + this.value + ")]";
    }
}
