/*
 * Fills in default index arguments before calling IntervalList.forEach.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.IntervalList;

public abstract class IntervalListDefaults {
    public static void forEachDefault(final IntervalList intervalList, int fromIndex, int toIndex, final ActionConsumer action, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forEach");
        }
        // Bit 1 of mask resets fromIndex to 0 and bit 2 sets toIndex to the last index. With size
        // 5 and mask 3, the call becomes forEach(0, 4).
        if ((mask & 1) != 0) {
            fromIndex = 0;
        }
        if ((mask & 2) != 0) {
            toIndex = intervalList.getSize() - 1;
        }
        intervalList.forEach(fromIndex, toIndex, action);
    }
}
