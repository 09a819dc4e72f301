package app.ui

/** A type that KoinInteropModule.resolveSettingsStore looks up in Koin; nothing in the tree calls its members or resolves it. */
interface SettingsStore
