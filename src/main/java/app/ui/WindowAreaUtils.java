/*
 * Static pass-throughs to WindowAreaController.Companion for getting the controller, replacing its
 * decorator and restoring the default.
 */
package app.ui;

import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerDecorator;

public abstract class WindowAreaUtils {
    static {
        // touches the companion so WindowAreaController is initialized with this class
        WindowAreaController.Companion companion = WindowAreaController.Companion;
    }

    public static WindowAreaController getWindowAreaController() {
        return WindowAreaController.Companion.getOrCreate();
    }

    /**
     * Later getWindowAreaController calls use the new decorator until resetWindowAreaController is
     * called.
     */
    public static void setWindowAreaDecorator(WindowAreaControllerDecorator windowAreaControllerDecorator) {
        WindowAreaController.Companion.overrideDecorator(windowAreaControllerDecorator);
    }

    public static void resetWindowAreaController() {
        WindowAreaController.Companion.reset();
    }
}
