/*
 * Analytics event named login_screen, built with null parameters and shared through INSTANCE.
 */
package app.ui;

public final class LoginScreenEvent extends NamedParamsEvent {

  public static final LoginScreenEvent INSTANCE = new LoginScreenEvent();

  public LoginScreenEvent() {
    super("login_screen", null, 2, null);
  }
}
