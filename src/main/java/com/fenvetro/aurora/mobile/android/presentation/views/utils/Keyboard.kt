package com.fenvetro.aurora.mobile.android.presentation.views.utils

/** Whether the soft keyboard is shown. */
enum class Keyboard { Opened, Closed }
