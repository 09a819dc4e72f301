package app.ui

/**
 * Receiver of the app's vector icons: each icon file adds its icon as an extension on this object
 * (see [loadIcons] for the whole set).
 */
object FilledIcons
