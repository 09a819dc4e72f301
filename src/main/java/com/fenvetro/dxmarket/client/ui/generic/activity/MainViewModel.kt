/*
 * Holds the main screen's state and changes it from three sources: the debug Home flag sets the
 * tab list, the current user's settings give the theme, and actions passed to onAction go through
 * reduce. A tab change that differs from the current tab is logged and then sent once through a
 * buffered channel, which navigationEvents exposes.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import app.ui.AnalyticsSink
import app.ui.FeatureFlags
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The main screen's tabs, the one selected, whether the bottom bar shows, and the theme of the
 * user logged in. Home is a tab only while its flag is on.
 */
class MainViewModel(
    private val analytics: AnalyticsSink,
    val settingsRepo: Provider<SettingsRepo>,
    currentUserInteractor: CurrentUserInteractor,
    featureFlags: FeatureFlags,
) : StateViewModel<MainViewModel.State>(State()) {

    data class State(
        val screens: List<Screen> = defaultScreens(),
        val selected: Screen = Screen.Watchlist,
        val isBottomBarVisible: Boolean = true,
        val theme: AppTheme? = null,
    ) {
        enum class Screen { Home, Watchlist, Portfolio, Search, Menu }
    }

    sealed interface Action {
        data class SelectScreen(val screen: State.Screen) : Action
        data class SetBottomBarVisible(val visible: Boolean) : Action
    }

    sealed interface NavigationEvent {
        data class Open(val target: State.Screen) : NavigationEvent
    }

    val state: StateFlow<State> = asStateFlow()

    /**
     * Buffered, so reduce waits only once the buffer is full; receiveAsFlow hands each event to
     * one collector, not to every collector.
     */
    private val navigation = Channel<NavigationEvent>(Channel.BUFFERED)

    val navigationEvents: Flow<NavigationEvent> = navigation.receiveAsFlow()

    val onAction: (Action) -> Unit = createInput(MainViewModelOnActionFunction(this))

    init {
        launchInScope {
            // The flag's flow is read as Any? and only a true value counts, so false, null or any
            // other value reads as off. When the tab list changes, the selected tab is kept if it
            // is still listed, else the first tab is picked: if Home is selected and a new list
            // lacks Home, selection falls to that list's first tab.
            @Suppress("UNCHECKED_CAST")
            MainViewModelMapFlow((featureFlags.debugHomeEnabled.get() as Flow<Any?>).map { it == true })
                .collect { screens ->
                    updateState { it.copy(screens = screens, selected = if (it.selected in screens) it.selected else screens.first()) }
                }
        }
        // filterNotNull keeps the last theme while no user is logged in, and flatMapLatest drops
        // the previous user's flow as soon as another user arrives.
        launchInScope {
            // The theme follows the user logged in, whose settings keep it.
            currentUserInteractor.observeCurrentUser().filterNotNull()
                .flatMapLatest { user -> flow { MainViewModelFlatMapLatest(this@MainViewModel).create(this, user) } }
                .collect { theme -> updateState { it.copy(theme = theme as AppTheme?) } }
        }
    }

    internal suspend fun reduce(action: Action) {
        when (action) {
            is Action.SelectScreen -> {
                // Read before the update, since afterwards it would always equal the new screen
                // and no event would go out.
                val current = stateFlow.value.selected
                updateState { it.copy(selected = action.screen) }
                // A tab picked on the bar opens its screen; a screen reached otherwise only marks
                // its tab.
                if (action.screen != current) {
                    analytics.logEvent("main_tab_selected", mapOf("tab" to action.screen.name))
                    navigation.send(NavigationEvent.Open(action.screen))
                }
            }

            is Action.SetBottomBarVisible -> updateState { it.copy(isBottomBarVisible = action.visible) }
        }
    }

    companion object {
        fun defaultScreens(): List<State.Screen> =
            listOf(State.Screen.Watchlist, State.Screen.Portfolio, State.Screen.Search, State.Screen.Menu)
    }
}
