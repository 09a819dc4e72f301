/*
 * Defines the analytics events of the passcode, web page and login screens. Each is a
 * NamedParamsEvent with a fixed event name, and only the web page event carries parameters.
 */
package app

import app.ui.NamedParamsEvent

// Analytics events of the passcode screen (PasscodeEnterViewModel) and of the web page screen
// (WebNavigation).

object PasscodeBackspaceEvent : NamedParamsEvent("passcode_enter_backspace")

object PasscodeForgotEvent : NamedParamsEvent("passcode_enter_forgot")

/**
 * A null title is sent as an empty string, so the event always carries both the url and the title
 * parameter.
 */
class OpenWebPageEvent(url: String, title: String?) :
    NamedParamsEvent("open_web_page", "url" to url, "title" to title.orEmpty())

// The login graph's screens (LoginNavigation).

object SplashScreenEvent : NamedParamsEvent("splash_screen")

object PasscodeScreenEvent : NamedParamsEvent("passcode_enter_screen")

object LastUserLoginScreenEvent : NamedParamsEvent("last_user_login_screen")
