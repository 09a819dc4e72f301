/*
 * Singleton named event bio_auth_create_confirmation_ok, built from its name alone with no extra
 * parameters.
 */
package app.ui;

public final class BioAuthCreateConfirmOkEvent extends NamedParamsEvent {
    public static final BioAuthCreateConfirmOkEvent INSTANCE = new BioAuthCreateConfirmOkEvent();

    public BioAuthCreateConfirmOkEvent() {
        super("bio_auth_create_confirmation_ok", null, 2, null);
    }
}
