/*
 * Folds ItemsLoaded messages into the screen state by copying the loaded items into its data,
 * passing ShortcutsContract.Data.Empty to transformData as the starting data.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts

import com.arkivanov.mvikotlin.core.store.Reducer
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.transformData

class ShortcutsReducer : Reducer<ScreenState, ShortcutsMessage> {

    override fun ScreenState.reduce(msg: ShortcutsMessage): ScreenState =
        when (msg) {
            is ShortcutsMessage.ItemsLoaded -> transformData(ShortcutsContract.Data.Empty) {
                copy(msg.items)
            }
        }
}
