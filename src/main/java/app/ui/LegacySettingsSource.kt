package app.ui

/** The older screens' settings, kept in their preferences. */
class LegacySettingsSource(val preferences: LegacyPreferences)
