/*
 * Singleton event with the fixed name bio_auth_create_system_settings; the constructor takes no
 * arguments, so every instance is built the same as INSTANCE.
 */
package app.ui;

public final class BioAuthCreateSystemSettings extends NamedParamsEvent {
    public static final BioAuthCreateSystemSettings INSTANCE = new BioAuthCreateSystemSettings();

    public BioAuthCreateSystemSettings() {
        super("bio_auth_create_system_settings", null, 2, null);
    }
}
