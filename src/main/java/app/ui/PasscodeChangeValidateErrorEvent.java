/*
 * Singleton analytics event named passcode_change_validate_error, built with the superclass's
 * default parameters.
 */
package app.ui;

public final class PasscodeChangeValidateErrorEvent extends NamedParamsEvent {
    public static final PasscodeChangeValidateErrorEvent INSTANCE = new PasscodeChangeValidateErrorEvent();

    public PasscodeChangeValidateErrorEvent() {
        super("passcode_change_validate_error", null, 2, null);
    }
}
