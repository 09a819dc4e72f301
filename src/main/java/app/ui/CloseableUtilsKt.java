/*
 * Closes a Closeable without hiding an earlier failure. A null closeable is ignored. With no
 * cause, any close error propagates. With a cause, a close error is attached to that cause as a
 * suppressed exception.
 */
package app.ui;

import java.io.Closeable;

public abstract class CloseableUtilsKt {
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionUtils.addSuppressedException(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            // Checked close errors leave this method unchecked, so callers need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
