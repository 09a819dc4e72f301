package app.ui

/** The accounts of the older screens' user session. */
class LegacyAccountSource(val session: LegacyUserSession)
