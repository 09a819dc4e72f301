package app.ui

/** The component's name for the shared settings that the debug screen shows and switches. */
interface DebugSettings : SharedConfigRepo
