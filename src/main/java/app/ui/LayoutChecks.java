package app.ui;

import androidx.compose.ui.layout.LayoutInfo;

public abstract class LayoutChecks {

    /**
     * Always returns false, whatever layoutInfo is, including null.
     */
    public static boolean isInteractive(LayoutInfo layoutInfo) {
        return false;
    }
}
