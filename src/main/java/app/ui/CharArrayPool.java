/*
 * Pools char arrays for reuse across threads. release adds an array only while the total pooled
 * length stays under BufferLimits.maxChars(), and obtain hands back a pooled array or allocates a
 * new one.
 */
package app.ui;

public abstract class CharArrayPool {
    public int size;
    public final kotlin.collections.b pool = new kotlin.collections.b();

    public final void release(char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        synchronized (this) {
            // An array that would bring the running total to the limit or past it is dropped, not
            // pooled.
            if (this.size + array.length < BufferLimits.maxChars()) {
                this.size += array.length;
                this.pool.addLast(array);
            }
            UnitObject unit = UnitObject.INSTANCE;
        }
    }

    public final char[] obtain(int size) {
        char[] result;
        synchronized (this) {
            result = (char[]) this.pool.G();
            if (result != null) {
                this.size -= result.length;
            } else {
                result = null;
            }
        }
        // The requested size is used only when allocating, so a pooled array may have another
        // length.
        if (result == null) {
            return new char[size];
        } else {
            return result;
        }
    }
}
