/*
 * Contract for a button's look: three colour lookups that are composable calls (Composer and
 * change mask) returning State for the enabled flag, plus plain alpha, border and border-colour
 * getters.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public interface ButtonStyle {
    State backgroundColor(boolean enabled, Composer composer, int changed);

    State getContentColor(boolean enabled, Composer composer, int changed);

    State textColor(boolean enabled, Composer composer, int changed);

    long getBackgroundAlpha();

    long getTextAlpha();

    BorderStroke getBorder();

    long getBorderColor();
}
