/*
 * Reports whether a boolean config flag is on; the flag is built once when the class loads and
 * defaults to false.
 */
package app.ui;

public final class ClickIdentifierFlag implements ClickIdentifierSetting {

    public static final Flag clickIdentifierControlFlag = new FlagFactoryBuilder(ConfigUris.forPackage("com.google.android.gms.measurement")).build().createFlag("measurement.client.click_identifier_control.dev", false);

    @Override
    public final boolean isEnabled() {
        return (boolean) clickIdentifierControlFlag.get();
    }
}
