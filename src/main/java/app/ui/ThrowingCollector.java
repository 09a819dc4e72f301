/*
 * Collector that fails on its first emit by rethrowing its stored throwable unchanged, checked or
 * not. The unchecked cast in sneakyThrow lets that throwable leave emit without a throws clause.
 */
package app.ui;

public final class ThrowingCollector implements ValueCollector {
    public final Throwable error;

    public ThrowingCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public Object emit(Object value, SuspendCallback continuation) {
        throw ThrowingCollector.<RuntimeException>sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
