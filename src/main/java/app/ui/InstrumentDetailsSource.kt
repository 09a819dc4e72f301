package app.ui

/** The settings that the instrument details widget reads. */
class InstrumentDetailsSource(val settings: LegacySettingsSource)
