/*
 * Gives the base class a 25-byte copy, padded with zeros if the input is shorter, while getBytes
 * returns the full array, which is stored uncopied.
 */
package app.ui;

import java.util.Arrays;

public final class TruncatedBytes extends ByteStringBase {
    public final byte[] bytes;
    public TruncatedBytes(byte[] bytes1) {
        super(Arrays.copyOfRange(bytes1, 0, 25));
        this.bytes = bytes1;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
