/*
 * Declares fixed analytics events; the last-user events share one event name and differ only by
 * their result parameter.
 */
package shared

import app.ui.NamedParamsEvent

// Analytics events of the re-login with the last user's saved token (LastUserLoginViewModel), of
// the re-authorization after a reconnect (Authorized) and of the sign-up screen (SignupViewModel).

object LastUserTokenLoginStarted : NamedParamsEvent("last_user_token_login", "result" to "start")

object LastUserTokenLoginSucceeded : NamedParamsEvent("last_user_token_login", "result" to "success")

/** No saved token: the user has to log in again. */
object LastUserTokenLoginRequired : NamedParamsEvent("last_user_token_login", "result" to "login_required")

/**
 * A class, not an object, because it carries the failure message as a second parameter.
 */
class LastUserTokenLoginFailed(message: String) :
    NamedParamsEvent("last_user_token_login", "result" to "fail", "message" to message)

/**
 * Only the start of re-authorization has an event here.
 */
object ReAuthorizeStartedEvent : NamedParamsEvent("re_authorize", "result" to "start")

object SignupClickEvent : NamedParamsEvent("signup_signup_click")

object HaveAccountClickEvent : NamedParamsEvent("signup_have_account_click")
