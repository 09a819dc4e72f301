package app.ui

/** The Koin module of the shortcuts feature; its definitions are `shortcutsFeatureModule()`. */
class ShortcutsFeatureModule
