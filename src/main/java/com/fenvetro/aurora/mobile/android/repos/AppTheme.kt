/*
 * Maps the stored theme text to a theme, falling back to SYSTEM for any text that matches no
 * entry.
 */
package com.fenvetro.aurora.mobile.android.repos

/**
 * The theme chosen in settings; string is the value kept in the preferences.
 */
enum class AppTheme(val string: String) {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system");

    companion object CREATOR {
        fun fromString(value: String): AppTheme = entries.firstOrNull { it.string == value } ?: SYSTEM
    }
}
