/*
 * Closes a resource after work that may have failed. When a primary exception is given, a failure
 * from close is attached to it as suppressed; otherwise the close failure propagates.
 */
package app.ui;

public abstract class Closeables {
    public static final void closeSuppressed(AutoCloseable autoCloseable, Throwable th) {
        try {
            if (autoCloseable != null) {
                // With no primary exception, an exception from close escapes unchanged; a null
                // resource is skipped entirely.
                if (th == null) {
                    autoCloseable.close();
                } else {
                    try {
                        autoCloseable.close();
                    } catch (Throwable th2) {
                        ExceptionUtils.addSuppressedException(th, th2);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Whatever escapes, including a failure inside addSuppressed, is rethrown as is;
            // rethrow never returns, so the throw keyword only satisfies the compiler's flow
            // rules.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
