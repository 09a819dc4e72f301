/*
 * Singleton Screen whose route string is "settings_screen".
 */
package app.ui;

public final class SettingsScreenRoute extends Screen {
    public static final SettingsScreenRoute INSTANCE = new SettingsScreenRoute();

    public SettingsScreenRoute() {
        super("settings_screen", null, 2, null);
    }
}
