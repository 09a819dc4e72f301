/*
 * Orders zzjd values by walking both byte sequences in step and comparing each pair as unsigned
 * numbers; the first differing pair decides.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzjd;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        zzjd left = (zzjd) first;
        zzjd right = (zzjd) second;
        ByteIterator leftBytes = new ByteIterator(left);
        ByteIterator rightBytes = new ByteIterator(right);
        int i;
        // Compares unsigned bytes first, then falls back to the lengths.
        while (leftBytes.hasNext() && rightBytes.hasNext()) {
            // Masking with 255 makes 0x80 count as 128 rather than -128, so it sorts after 0x01.
            i = Integer.valueOf(leftBytes.nextByte() & 255).compareTo(Integer.valueOf(rightBytes.nextByte() & 255));
            if (i != 0) {
                return i;
            }
        }
        return Integer.valueOf(left.f()).compareTo(Integer.valueOf(right.f()));
    }
}
