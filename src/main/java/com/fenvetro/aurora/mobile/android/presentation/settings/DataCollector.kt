/*
 * Forwards every SettingsViewModel.Data value a flow emits to the view model's data method.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import kotlinx.coroutines.flow.FlowCollector

private class DataCollector(private val model: SettingsViewModel) : FlowCollector<SettingsViewModel.Data> {
    override suspend fun emit(value: SettingsViewModel.Data) = model.data(value)
}
