/*
 * Singleton named event passcode_create_enter, built from its name alone with no extra parameters.
 */
package app.ui;

public final class PasscodeCreateEnterEvent extends NamedParamsEvent {
    public static final PasscodeCreateEnterEvent INSTANCE = new PasscodeCreateEnterEvent();

    public PasscodeCreateEnterEvent() {
        super("passcode_create_enter", null, 2, null);
    }
}
