/*
 * Abstract Closeable base with no members; concrete subclasses must supply close.
 */
package app.ui;

import java.io.Closeable;

public abstract class ClosableResource implements Closeable {
}
