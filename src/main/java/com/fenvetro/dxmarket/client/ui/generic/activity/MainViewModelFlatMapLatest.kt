/*
 * Forwards every value of the app-theme flow, read from the model's settings repository, into the
 * given collector and suspends until that flow completes.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class MainViewModelFlatMapLatest(private val model: MainViewModel) {

    suspend fun create(emit: FlowCollector<Any?>, input: String) {
        val themeFlow = model.settingsRepo.get().appTheme.get()
        emit.emitAll(themeFlow)
    }
}
