/*
 * Abstract base with no members of its own; concrete subclasses must supply close() and flush().
 */
package app.ui;

import java.io.Closeable;
import java.io.Flushable;

public abstract class CloseableFlushable implements Closeable, Flushable {
}
