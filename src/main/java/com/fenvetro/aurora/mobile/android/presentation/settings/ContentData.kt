/*
 * Draws the settings screen as one stateless column that reads every value from a
 * SettingsViewModel.Data snapshot and reports each tap as a SettingsViewModel.Input through
 * onAction. No switch keeps its own state, so a toggle only appears to move after the view model
 * emits new Data. The screen has security rows, an optional one-click trading group, the theme row
 * and account rows. Flags in Data decide whether rows are enabled and whether the optional rows
 * appear at all.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.components.AppText
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel.Input
import com.fenvetro.aurora.mobile.android.repos.AppTheme

import app.ui.GroupTitle
import app.ui.IconRes
import app.ui.R
import app.ui.StringIds
import app.ui.SwitchItem
import app.ui.SwitchItemWithIcon
import app.ui.SwitchWidget
import app.ui.screenPadding

/**
 * This toggle is disabled while data.isConnected is true. A tap only sends ToggleOneClickTrading,
 * and the checked state comes straight from data.oneClickTrading.
 */
@Composable
private fun OneClickTradingSwitchItem(
    data: SettingsViewModel.Data,
    onAction: (SettingsViewModel.Input) -> Unit
) = SwitchItem(
    title =  stringResource(id = StringIds.oneClickTradingTitle),
    icon  = painterResource(id = IconRes.oneClickTrading),
    checked = data.oneClickTrading,
    modifier = Modifier.semantics(mergeDescendants = false) {
        // This is a fixed, non-localized semantics label. Changing it changes what any lookup by
        // this description matches.
        contentDescription = "settings_trading_mode"
    },
    enabled = !data.isConnected,
    description = stringResource(id = StringIds.oneClickTradingDescription),
    onClick = {
        onAction(Input.ToggleOneClickTrading)
    }
)

/**
 * The switch shows as checked only when the user wants fingerprint and the device has it. For
 * example, useFingerprint=true with isFingerprintAvailable=false renders unchecked and disabled.
 * It is also disabled whenever data.display is true.
 */
@Composable
private fun UseFingerprintSwitchItem(
    data: SettingsViewModel.Data,
    onAction: (SettingsViewModel.Input) -> Unit
) = SwitchItemWithIcon(
    title =  stringResource(id = StringIds.useFingerprintTitle),
    checked = data.useFingerprint && data.isFingerprintAvailable,
    modifier = Modifier.semantics(mergeDescendants = false) {
        contentDescription = "settings_security_use_fingerprint"
    },
    enabled = data.isFingerprintAvailable && !data.display,
    onClick = {
        onAction(Input.ToggleFingerprint)
    },
    icon = Icons.Rounded.Fingerprint,
)

/**
 * This toggle is disabled while the passcode is locked, so it cannot be switched off from here in
 * that state.
 */
@Composable
private fun UsePasscodeSwitchItem(
    data: SettingsViewModel.Data,
    onAction: (SettingsViewModel.Input) -> Unit
) = SwitchItem(
    title =  stringResource(id = StringIds.usePasscodeTitle),
    icon = painterResource(id = IconRes.passcode),
    checked = data.usePasscode,
    modifier = Modifier.semantics(mergeDescendants = false) {
        contentDescription = "settings_security_use_passcode"
    },
    enabled = !data.isPasscodeLocked,
    onClick = {
        onAction(Input.TogglePasscode)
    }
)

/**
 * Public entry point for the settings content. The order of sections and dividers here is the
 * order shown on screen.
 */
@Composable
fun ContentData(
    data: SettingsViewModel.Data,
    onAction: (SettingsViewModel.Input) -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    GroupTitle(title = stringResource(id = StringIds.securityHeader))
    UseFingerprintSwitchItem(data, onAction)
    UsePasscodeSwitchItem(data, onAction)
    // Reset needs the passcode to be in use and unlocked. With usePasscode=false, or
    // isPasscodeLocked=true, the row is disabled.
    SwitchWidget(
        title =  stringResource(id = StringIds.resetPasscodeTitle),
        icon = painterResource(id = IconRes.resetPasscode),
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = "settings_security_reset_passcode"
        },
        onClick = {
            onAction(Input.ResetPasscode)
        },
        enabled = !data.isPasscodeLocked && data.usePasscode
    )
    // The divider sits inside this branch together with the header. When one-click trading is
    // hidden, only the divider below separates security from theme.
    if (data.showOneClickTrading) {
        TabRowDefaults.Divider(
            modifier = Modifier.screenPadding(
                top = 16.dp, bottom = 16.dp
            )
        )
        GroupTitle(title = stringResource(id = StringIds.oneClickHeader))
        OneClickTradingSwitchItem(data, onAction)
    }
    // This divider always renders. Its top padding is 12.dp rather than 16.dp, unlike the other
    // dividers.
    TabRowDefaults.Divider(
        modifier = Modifier.screenPadding(
            top = 12.dp, bottom = 16.dp
        )
    )
    SwitchWidget(
        title =  stringResource(id = StringIds.themeTitle),
        icon = painterResource(id  = IconRes.theme),
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = "settings_theme"
        },
        onClick = {
            onAction(Input.ChangeTheme)
        },
        trailing = {
            AppText(
                text = when (data.theme) {
                    AppTheme.LIGHT -> stringResource(id = StringIds.lightTheme)
                    AppTheme.DARK -> stringResource(id = StringIds.darkTheme)
                    AppTheme.SYSTEM -> stringResource(id = StringIds.systemTheme)
                },
                color = colorResource(
                    id = R.color.settingsValue
                ),
                fontSize = 20.sp
            )
        }
    )
    TabRowDefaults.Divider(
        modifier = Modifier.screenPadding(
            top = 16.dp, bottom = 16.dp
        )
    )
    GroupTitle(title = stringResource(id = StringIds.accountHeader))
    // Logout is always shown and sends Input.Logout directly. This composable shows no
    // confirmation first.
    SwitchWidget(
        title =  stringResource(id = StringIds.logoutTitle),
        icon = painterResource(id = IconRes.logout),
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = "settings_logout"
        },
        onClick = {
            onAction(Input.Logout)
        }
    )
    // The change-passcode row is only present when showChangePasscode is set.
    if (data.showChangePasscode) {
        SwitchWidget(
            title =  stringResource(id = StringIds.changePasscodeTitle),
            icon = painterResource(id = IconRes.changePasscode),
            onClick = {
                onAction(Input.ChangePasscode)
            }
        )
    }
    // Only where the server allows a user to delete the profile; the deletion dialog asks first.
    if (data.showDeleteProfile) {
        SwitchWidget(
            title =  stringResource(id = StringIds.profile_deletion_dialog_title),
            icon = rememberVectorPainter(Icons.Rounded.Delete),
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = "settings_delete_profile"
            },
            onClick = {
                onAction(Input.DeleteProfile)
            }
        )
    }
}
