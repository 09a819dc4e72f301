/*
 * Hashes a byte array with SHA-256 and returns the 32-byte digest; any failure is rethrown
 * unchanged.
 */
package app.ui;

import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public abstract class Sha256Utils {
    public static final byte[] sha256(byte[] bArr) {
        try {
            Intrinsics.checkNotNullParameter(bArr, "<this>");
            byte[] bytes = MessageDigest.getInstance("SHA-256").digest(bArr);
            Intrinsics.checkNotNullExpressionValue(bytes, "digest(...)");
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
