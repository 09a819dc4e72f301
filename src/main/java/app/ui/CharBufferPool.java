/*
 * Shared single pool that hands out char arrays requested with size 128 and takes them back for
 * reuse.
 */
package app.ui;

/**
 * A pool of [CharArray]s.
 */
public final class CharBufferPool extends CharBufferPoolBase {
    public static final CharBufferPool INSTANCE = new CharBufferPool();

    public final char[] obtain() {
        return super.obtain(128);
    }

    public final void recycle(char[] array) {
        release(array);
    }
}
