/*
 * Draws the theme choices as a column and turns a click into a SelectTheme input for the view
 * model.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.R
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import common.ThemeOption

/**
 * The three theme options, the one equal to the data's theme marked; a click selects its theme.
 * The Kotlin form of ThemeSwitcherContentKt2.java, which stays out of the build.
 */
@Composable
fun ContentData(data: ThemeSwitcherViewModel.Data, onAction: (ThemeSwitcherViewModel.Input) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // Only the system option has a subtitle. Each option is marked by equality with
        // data.theme, so the marks follow the stored theme rather than the click.
        ThemeOption.show(stringResource(R.string.systemThemeTitle), stringResource(R.string.systemThemeSubtitle), data.theme == AppTheme.SYSTEM) {
            // A click on the option already marked still sends SelectTheme.
            onAction(ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.SYSTEM))
        }
        ThemeOption.show(stringResource(R.string.lightThemeTitle), null, data.theme == AppTheme.LIGHT) {
            onAction(ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.LIGHT))
        }
        ThemeOption.show(stringResource(R.string.darkThemeTitle), null, data.theme == AppTheme.DARK) {
            onAction(ThemeSwitcherViewModel.Input.SelectTheme(AppTheme.DARK))
        }
    }
}
