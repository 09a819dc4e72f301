/*
 * A parameterless passcode_create_confirmation_ok event, shared through the instance field; null
 * is passed in place of parameter pairs.
 */
package app.ui;

public final class PasscodeCreateConfirmedEvent extends NamedParamsEvent {
    public static final PasscodeCreateConfirmedEvent instance = new PasscodeCreateConfirmedEvent();

    public PasscodeCreateConfirmedEvent() {
        super("passcode_create_confirmation_ok", null, 2, null);
    }
}
