package com.fenvetro.aurora.mobile.android.navigation.graphs

import app.ui.Screen

/** The analytics screen of the passcode change that settings open. */
object PasscodeChangeScreen : Screen("passcode_change_screen", emptyMap<String, String>())
