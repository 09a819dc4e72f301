/*
 * Holder for one Payload reference that is set at construction and never reassigned.
 */
package app.ui;

public final class ValueHolder2 {
    public final Payload payload;

    public ValueHolder2(Payload payload) {
        this.payload = payload;
    }
}
