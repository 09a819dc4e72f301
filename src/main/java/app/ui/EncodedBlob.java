/*
 * Holder that pairs a byte payload with name and type strings, all set once by the constructor.
 */
package app.ui;

public final class EncodedBlob {
    public final byte[] payload;
    public final String name;
    public final String type;

    public EncodedBlob(byte[] payload, String name, String type) {
        this.payload = payload;
        this.name = name;
        this.type = type;
    }
}
