/*
 * Named event login_error, whose single parameter, message, holds the given text.
 */
package app.ui;

import kotlin.TuplesKt;

public final class LoginErrorEvent extends NamedParamsEvent {
    public LoginErrorEvent(String message) {
        super("login_error", TuplesKt.to("message", message));
    }
}
