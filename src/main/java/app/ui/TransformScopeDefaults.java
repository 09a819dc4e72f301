/*
 * Applies default arguments for a TransformScope transform: each set bit of defaultFlags replaces
 * one argument with its default, and then transformBy runs.
 */
package app.ui;

import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.ui.geometry.Offset;

public abstract class TransformScopeDefaults {

    public static void transformByDefaults(TransformScope scope, float zoomChange, long panChange, float rotationChange, int defaultFlags, Object defaultsMarker) {
        if (defaultsMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
        }

        // Example: defaultFlags 5 sets bits 1 and 4, so zoom becomes 1 and rotation becomes 0
        // while the given pan is kept.
        if ((defaultFlags & 1) != 0) {
            zoomChange = 1.0f;
        }

        if ((defaultFlags & 2) != 0) {
            panChange = Offset.Companion.getZero_F1C5BW0();
        }

        if ((defaultFlags & 4) != 0) {
            rotationChange = 0.0f;
        }

        scope.transformBy_d_4ec7I(zoomChange, panChange, rotationChange);
    }
}
