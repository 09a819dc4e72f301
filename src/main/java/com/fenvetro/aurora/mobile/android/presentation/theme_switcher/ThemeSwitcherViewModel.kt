/*
 * Mirrors the stored theme into screen data and writes a picked theme back to the setting, whose
 * stream then updates the screen.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher

import app.ui.AnalyticsSink
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import kotlinx.parcelize.Parcelize

/**
 * The theme setting: shows the stored choice and stores the one picked.
 */
class ThemeSwitcherViewModel(
    private val settingsRepo: SettingsRepo,
    analytics: AnalyticsSink,
) : ScreenViewModel<ScreenViewModel.DataState, Any?>() {

    @Parcelize
    data class Data(val theme: AppTheme) : DataState

    sealed interface Input {
        data class SelectTheme(val theme: AppTheme) : Input
    }

    init {
        launchInScope {
            // Every stored value, including the one written by SelectTheme, replaces Data.
            settingsRepo.appTheme.get().collect { setData(Data(it)) }
        }
    }

    /**
     * Each call builds a new lambda, and every input is handled in its own launched coroutine.
     */
    fun actionConsumer(): (Input) -> Unit = { input ->
        launchInScope {
            when (input) {
                is Input.SelectTheme -> settingsRepo.appTheme.set(input.theme)
            }
        }
    }
}
