package com.fenvetro.aurora.mobile.android.repos

/** The theme the user chose: light, dark, or the system's. */
enum class AppTheme { LIGHT, DARK, SYSTEM }
