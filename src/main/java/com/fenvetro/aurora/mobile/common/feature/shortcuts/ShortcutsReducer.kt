package com.fenvetro.aurora.mobile.common.feature.shortcuts

import app.ui.BinaryOperator
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.transformData

class ShortcutsReducer : BinaryOperator<ScreenState<ShortcutsContract.State2>, ShortcutsMessage> {

    override fun ScreenState<ShortcutsContract.State2>.reduce(msg: ShortcutsMessage): ScreenState<ShortcutsContract.State2> =
        when (msg) {
            is ShortcutsMessage.ItemsLoaded -> transformData(ShortcutsContract.State2.EMPTY) {
                // copy keeps every other State2 field and replaces only the item list with the
                // loaded one.
                copy(shortcutItems = msg.items)
            }
        }
}
