/*
 * Offers static compose, slot index and reuse entry points over a Compose precomposed slot handle;
 * compose and reuse do nothing, and getSlotIndex returns 0.
 */
package app.ui;

import androidx.compose.ui.layout.SubcomposeLayoutState;

public abstract class PrecomposedSlotHelper {
    public static void compose(SubcomposeLayoutState.PrecomposedSlotHandle precomposedSlotHandle, Object obj, SlotCallback callback) {
    }

    public static int getSlotIndex(SubcomposeLayoutState.PrecomposedSlotHandle precomposedSlotHandle) {
        return 0;
    }

    public static void reuse(SubcomposeLayoutState.PrecomposedSlotHandle precomposedSlotHandle, int i, long value) {
    }
}
