/*
 * Wraps a SettingsViewModel as a suspend function that hands each Input to its reduce method.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

private class SettingsViewModelOnAction(private val receiver: SettingsViewModel) : suspend (SettingsViewModel.Input) -> Unit {
    override suspend fun invoke(action: SettingsViewModel.Input) = receiver.reduce(action)
}
