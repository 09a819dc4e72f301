/*
 * Forwards a text toolbar showMenu call with Kotlin default-argument handling, turning callbacks
 * flagged in a bit mask into nulls.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.TextToolbar;

public abstract class TextToolbarShowMenuKt {
    // Bits set in defaultsMask mark callbacks that fall back to null.
    public static void showMenu(TextToolbar textToolbar, Rect rect, NoArgFunction onCopyRequested, NoArgFunction onPasteRequested, NoArgFunction onCutRequested, NoArgFunction onSelectAllRequested, int defaultsMask, Object marker) {
        if (marker == null) {
            // Bits 2, 4, 8 and 16 select copy, paste, cut and select all; for example a mask of 6
            // drops copy and paste and passes cut and select all through unchanged.
            textToolbar.showMenu(rect, (defaultsMask & 2) != 0 ? null : onCopyRequested, (defaultsMask & 4) != 0 ? null : onPasteRequested, (defaultsMask & 8) != 0 ? null : onCutRequested, (defaultsMask & 16) != 0 ? null : onSelectAllRequested);
            return;
        }
        // A non-null marker is rejected with this exception.
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMenu");
    }
}
