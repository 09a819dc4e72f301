/*
 * Builds SettingsViewModel.Data from individual settings values by position. Four of its fields
 * are always passed as false, and the passcode state is reduced to its isEnabled flag.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import app.ui.PasscodeState
import com.fenvetro.aurora.mobile.android.repos.AppTheme

private suspend fun combine(
    showBioOnSettings: Boolean,
    showTwoFactorAuth: Boolean,
    showImportFromCloud: Boolean,
    theme: AppTheme,
    isIntercomEnabled: Boolean,
    canBeReviewed: Boolean,
    passcodeState: PasscodeState
): SettingsViewModel.Data = SettingsViewModel.Data(
    showBioOnSettings,
    showTwoFactorAuth,
    false,
    showImportFromCloud,
    false,
    isIntercomEnabled,
    canBeReviewed,
    false,
    theme,
    passcodeState.isEnabled
)
