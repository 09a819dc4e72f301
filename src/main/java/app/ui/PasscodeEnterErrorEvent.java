/*
 * Singleton event named passcode_enter_error, created once and shared through instance.
 */
package app.ui;

public final class PasscodeEnterErrorEvent extends NamedParamsEvent {
    public static final PasscodeEnterErrorEvent instance = new PasscodeEnterErrorEvent();

    public PasscodeEnterErrorEvent() {
        super("passcode_enter_error", null, 2, null);
    }
}
