/*
 * Singleton event that hands the name passcode_change_current_error to NamedParamsEvent.
 */
package app.ui;

public final class PasscodeChangeCurrentErrorEvent extends NamedParamsEvent {
    public static final PasscodeChangeCurrentErrorEvent INSTANCE = new PasscodeChangeCurrentErrorEvent();

    public PasscodeChangeCurrentErrorEvent() {
        super("passcode_change_current_error", null, 2, null);
    }
}
