package com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget

/** The two passes of the shortcuts row: measuring the tiles' labels, then laying out the tiles. */
enum class ShortcutsLayoutSlot { Initial, Final }
