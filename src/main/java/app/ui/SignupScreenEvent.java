/*
 * Singleton event named signup_screen, shared through the static instance field.
 */
package app.ui;

public final class SignupScreenEvent extends NamedParamsEvent {
    public static final SignupScreenEvent instance = new SignupScreenEvent();

    public SignupScreenEvent() {
        super("signup_screen", null, 2, null);
    }
}
