/*
 * Holds an encryption type with its session key, and reads or writes the pair as two ints followed
 * by the key bytes. read follows the same order as write: type ordinal, then key length, then key.
 * Because of that, the two methods must stay in step. A stream whose type is NONE or out of range
 * yields the shared NONE constant, and the key bytes are still read and then dropped.
 */
package app.ui;

import com.fenvetro.pipestone.common.io.encrypted.EncryptionType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/**
 * Encryption options for connection.
 */
public class EncryptionOption {
    public static final EncryptionOption NONE = new EncryptionOption(EncryptionType.NONE, new byte[] {});
    /**
     * Cached once, so readType can index ordinals without values() building a new array on each
     * call.
     */
    public static final EncryptionType[] TYPES = EncryptionType.values();

    private static final int SESSION_KEY_READ_CHUNK = 8192;

    public final EncryptionType type;
    public final byte[] sessionKey;

    public EncryptionOption(EncryptionType type, byte[] sessionKey) {
        Objects.requireNonNull(type);
        this.type = type;
        Objects.requireNonNull(sessionKey);
        this.sessionKey = sessionKey;
    }

    public static EncryptionOption read(BufferedInputStreamWrapper in) throws IOException {
        EncryptionType type = readType(in);
        byte[] sessionKey = readSessionKey(in);

        if (type != EncryptionType.NONE)
            return new EncryptionOption(type, sessionKey);

        return NONE;
    }

    /**
     * Rejects a negative length. For 20000 bytes with 8192-byte chunks it requests 8192, then
     * 8192, then 3616, and the last read goes into a new array of exactly that size.
     */
    public static byte[] readSessionKey(BufferedInputStreamWrapper in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("Cannot read session key: invalid length " + length);
        }
        if (length == 0) {
            return new byte[0];
        }

        // Read in chunks so that memory grows only with the bytes actually received.
        byte[] chunk = new byte[Math.min(length, SESSION_KEY_READ_CHUNK)];
        ByteArrayOutputStream result = new ByteArrayOutputStream(chunk.length);
        int total = 0;
        while (total < length) {
            int requested = Math.min(chunk.length, length - total);
            byte[] buffer = requested == chunk.length ? chunk : new byte[requested];
            int read = in.read(buffer);
            // Any read that returns other than the requested count aborts, including -1 at end of
            // stream. Math.max keeps -1 out of the reported total.
            if (read != requested) {
                throw new IOException("Cannot read session key: asked to read " + length +
                    " bytes but only " + (total + Math.max(read, 0)) + " available");
            }
            result.write(buffer, 0, read);
            total += read;
        }

        return result.toByteArray();
    }

    public static EncryptionType readType(BufferedInputStreamWrapper in) throws IOException {
        int type = in.readInt();
        // An unknown ordinal, such as a negative value or one past the last type, falls back to
        // NONE instead of failing.
        return type >= 0 && type < TYPES.length ? TYPES[type] : EncryptionType.NONE;
    }

    public EncryptionType getType() {
        return type;
    }

    public void write(BufferedStreamWrapper out) throws IOException {
        out.writeInt(type.ordinal());
        out.writeInt(sessionKey.length);
        // An empty key writes only its zero length, which readSessionKey turns back into an empty
        // array without reading.
        if (sessionKey.length > 0)
            out.write(sessionKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EncryptionOption that = (EncryptionOption) o;

        // Equal only when the types match and the keys hold the same bytes; hashCode combines the
        // same two fields.
        return !(!Arrays.equals(sessionKey, that.sessionKey) || type != that.type);
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + Arrays.hashCode(sessionKey);
        return result;
    }

    @Override
    public String toString() {
        // The key is masked, so printing an option shows "***" or "none" and never its bytes.
        return "EncryptionOption{" +
            "type=" + type +
            ", sessionKey=" + (sessionKey.length == 0 ? "none" : "***") +
            '}';
    }
}
