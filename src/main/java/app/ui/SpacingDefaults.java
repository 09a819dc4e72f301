/*
 * Spacing values for a horizontal arrangement. Both methods return zero dp whatever arrangement is
 * passed, and defaultSpacing just reuses minimalSpacing.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public abstract class SpacingDefaults {
    public static float defaultSpacing(Arrangement.Horizontal horizontal) {
        return minimalSpacing(horizontal);
    }

    public static float minimalSpacing(Arrangement.Horizontal horizontal) {
        return Dp.constructor_impl(0);
    }
}
