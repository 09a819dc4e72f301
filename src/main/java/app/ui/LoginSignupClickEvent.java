/*
 * Constant login_signup_click event, exposed as a single shared instance for reuse.
 */
package app.ui;

public final class LoginSignupClickEvent extends NamedParamsEvent {
    public static final LoginSignupClickEvent instance = new LoginSignupClickEvent();

    public LoginSignupClickEvent() {
        super("login_signup_click", null, 2, null);
    }
}
