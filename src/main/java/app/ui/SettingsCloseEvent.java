/*
 * Analytics event named settings_close whose source is fixed to hard_button, shared through
 * INSTANCE.
 */
package app.ui;

import kotlin.TuplesKt;

public final class SettingsCloseEvent extends NamedParamsEvent {

    public static final SettingsCloseEvent INSTANCE = new SettingsCloseEvent();

    public SettingsCloseEvent() {
        super("settings_close", TuplesKt.to("source", "hard_button"));
    }
}
