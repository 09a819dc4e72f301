/*
 * Stores the opposite of data.isPasscodeEnabled in the passcode preference.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

private suspend fun SettingsViewModel.togglePasscode(data: SettingsViewModel.Data) {
    passcodePrefs.passcodeValue().set(!data.isPasscodeEnabled)
}
