/*
 * Single shared instance of the settings_delete_profile event, built once as INSTANCE.
 */
package app.ui;

public final class DeleteProfileSettingsEvent extends NamedParamsEvent {

    public static final DeleteProfileSettingsEvent INSTANCE = new DeleteProfileSettingsEvent();

    public DeleteProfileSettingsEvent() {
        super("settings_delete_profile", null, 2, null);
    }
}
