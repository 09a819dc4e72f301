/*
 * Stores a given color mode directly in a Configuration's colorMode field.
 */
package app.ui;

import android.content.res.Configuration;

public abstract class ConfigurationUtil {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
