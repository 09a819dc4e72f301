package app.ui;

public final class PasscodeCreateValidationErrorEvent extends NamedParamsEvent {

    /**
     * The event carries no per-call data, so the shared INSTANCE serves every use.
     */
    public static final PasscodeCreateValidationErrorEvent INSTANCE = new PasscodeCreateValidationErrorEvent();

    public PasscodeCreateValidationErrorEvent() {
        super("passcode_create_validation_error", null, 2, null);
    }
}
