/*
 * Singleton timestamp source backed by System.nanoTime, whose values are only meaningful as
 * differences within one process.
 */
package app.ui;

public final class SystemNanoClock extends TimestampSource {
    public static final SystemNanoClock INSTANCE = new SystemNanoClock();

    @Override
    public long getTimestamp() {
        return System.nanoTime();
    }
}
