/*
 * Attaches one throwable to another as suppressed, through PlatformSupport, unless both are the
 * same object.
 */
package app.ui;

public abstract class ExceptionUtils {
    public static final void addSuppressedException(Throwable $this$addSuppressedException, Throwable exception) {
        Intrinsics.checkNotNullParameter($this$addSuppressedException, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Java's Throwable.addSuppressed rejects a throwable suppressing itself, so the
        // same-object case does nothing here.
        if ($this$addSuppressedException != exception) {
            PlatformSupport.IMPLEMENTATIONS.addSuppressed($this$addSuppressedException, exception);
        }

    }
}
