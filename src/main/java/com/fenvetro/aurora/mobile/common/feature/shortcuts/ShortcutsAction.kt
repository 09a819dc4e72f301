/*
 * Pairs the shortcuts store's one bootstrap action, a refresh that may be forced, with the message
 * that hands the loaded items to the reducer.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts

import app.ui.ShortcutItem

/** Actions of the shortcuts store's bootstrapper. */
sealed interface ShortcutsAction {
    data class Refresh(val force: Boolean) : ShortcutsAction
}

/** Messages from the executor to the reducer. */
sealed interface ShortcutsMessage {
    data class ItemsLoaded(val items: List<ShortcutItem>) : ShortcutsMessage
}
