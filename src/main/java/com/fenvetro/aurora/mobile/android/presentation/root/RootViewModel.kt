/*
 * Holds the current user's app theme setting in themeState, starting at SYSTEM, and turns it into
 * a dark-or-light choice given the system's dark-mode flag; listenToThemeSettingChanges must run
 * for the setting to be collected.
 */
package com.fenvetro.aurora.mobile.android.presentation.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.resolveDarkTheme
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import javax.inject.Provider

class RootViewModel(
    private val user: CurrentUserInteractor,
    private val settingsRepo: Provider<SettingsRepo>
) : ViewModel() {

    var loaded = false
    var dirty = false

    val themeState: MutableStateFlow<AppTheme> = MutableStateFlow(AppTheme.SYSTEM)

    /**
     * Reads themeState.value at call time, so the answer follows the latest collected setting;
     * before listening starts it resolves SYSTEM.
     */
    fun isDarkThemeFor(sysDark: Boolean) = resolveDarkTheme(themeState.value, sysDark)

    private var themeJob: Job? = null

    fun listenToThemeSettingChanges() {
        // Cancelling the previous job keeps repeated calls from running two collectors that write
        // into themeState at once.
        themeJob?.cancel()
        themeJob = viewModelScope.launch {
            // Re-subscribe to the theme setting whenever the current user changes
            user.observeCurrentUser().flatMapLatest { settingsRepo.get().appTheme.get() }
                .collect(themeState)
        }
    }
}
