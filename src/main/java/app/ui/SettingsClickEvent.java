/*
 * One shared INSTANCE is kept, although the public constructor allows more; every instance sends
 * the event name settings_click.
 */
package app.ui;

/**
 * Sent when the user opens the settings from the menu; it carries no parameters.
 */
public final class SettingsClickEvent extends NamedParamsEvent {

    public static final SettingsClickEvent INSTANCE = new SettingsClickEvent();

    public SettingsClickEvent() {
        super("settings_click", null, 2, null);
    }
}
