/*
 * Drives the debug screen by starting coroutines in init that fold feature flags, shared config,
 * connection state, the selected environment and a one-time push token fetch into one DebugState
 * through updateState. UI input enters through onAction, which passes each Action to reduce.
 * reduce then does one of three things: sends a NavigationEffect on the events stream, emits a
 * ClipboardEffect, or rewrites a stored flag so that the matching collector refreshes the state. A
 * timed click counter unlocks debug mode, and DebugState adds alias getters and a parsed server
 * Uri for the widget.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import app.ui.ConnectionStateProvider
import app.ui.FeatureFlags
import app.ui.LoggerFactory
import app.ui.SharedConfigRepo
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createEffects
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import android.net.Uri
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.DebugState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Backs the debug screen. Each DebugState field is fed by a flow collected in init, so the toggle
 * actions only write the underlying flag and the state follows through those collectors.
 */
class DebugViewModel(
    private val env: EnvInteractor,
    private val appConfig: FeatureFlags,
    private val sharedConfig: SharedConfigRepo,
    private val connection: ConnectionStateProvider,
    private val pushToken: PushTokenInteractor
) : StateViewModel<DebugState>(DebugState()) {
    /**
     * Used only to log a failed push token fetch in init.
     */
    private val logger = LoggerFactory.createLogger("dbgvm")
    /**
     * Clipboard effects go through this sender, while navigation goes through send() and
     * eventsFlow, so the two streams are kept apart.
     */
    private val effectSender = createEffects<ClipboardEffect>()
    /**
     * Exposes the same sender as clipboardEvents below.
     */
    val effects get() = effectSender.asFlow()

    // The debug widget reads the state, the navigation events and the clipboard effects under these names.
    val state: StateFlow<DebugState> get() = stateFlow
    /**
     * filterIsInstance narrows eventsFlow to NavigationEffect, so other event types sent through
     * send() never reach this stream.
     */
    val navigationEvents: Flow<NavigationEffect> = eventsFlow.filterIsInstance()
    val clipboardEvents: Flow<ClipboardEffect> = effectSender.asFlow()

    /**
     * Every Action the UI submits here is handled by reduce.
     */
    val onAction = createInput<Action>(::reduce)

    /**
     * Holds the pending counter reset; each click cancels it and replaces it, so only the latest
     * click's timer can zero the counter.
     */
    private var debugCounterJob: Job? = null

    init {
        // Whether debug mode can be unlocked follows isTablet, and the click counter only sets the
        // debug flag while this is true.
        launchInScope { appConfig.isTablet().collectLatest { value -> updateState { it.copy(isDebugModeAvailable = value) } } }
        launchInScope { appConfig.getDebugFlag().get().collectLatest { value -> updateState { it.copy(isDebugModeEnabled = value) } } }
        launchInScope { appConfig.getWebviewLoginEnabled().get().collectLatest { value -> updateState { it.copy(isWebViewLoginEnabled = value) } } }
        launchInScope { appConfig.getDebugHomeEnabled().get().collectLatest { value -> updateState { it.copy(isHomeScreenEnabled = value) } } }
        launchInScope { appConfig.getEnvSelectorEnabled().get().collectLatest { value -> updateState { it.copy(isEnvSelectorEnabled = value) } } }
        launchInScope { appConfig.getSimplifiedLoginEnabled().get().collectLatest { value -> updateState { it.copy(isSimplifiedLoginEnabled = value) } } }
        launchInScope { appConfig.getChartsEnabled().get().collectLatest { value -> updateState { it.copy(isTradingViewChartsEnabled = value) } } }
        launchInScope { appConfig.getInstrumentInfoEnabled().get().collectLatest { value -> updateState { it.copy(isInstrumentInfoEnabled = value) } } }
        launchInScope {
            sharedConfig.getPositionIndicationFlow().collectLatest { isOn ->
                updateState { it.copy(isPositionIndicatorsFeatureEnabled = isOn) }
            }
        }
        launchInScope { appConfig.getSignupEnabled().get().collectLatest { value -> updateState { it.copy(isSignupScreenEnabled = value) } } }
        // Keeps the latest ConnectionHandler in state; it stays null until the provider emits.
        launchInScope { connection.stateFlow().collectLatest { state -> updateState { it.copy(connectionState = state) } } }
        launchInScope {
            val debugFlag = appConfig.getDebugFlag().get()
            val currentEnv = env.selectedEnvFlow()
            // combine re-emits whenever either the debug flag or the selected environment changes.
            // With the flag false the result is null, so selectedEnv disappears as soon as debug
            // mode is turned off, even if an environment is selected.
            debugFlag.combine(currentEnv) { flag, selected ->
                if (flag) DebugState.SelectedEnv(serverName = selected.name, apiVersion = selected.lastApiVersion, address = selected.selectedAddress) else null
            }
                .collectLatest { selectedEnv -> updateState { it.copy(selectedEnv = selectedEnv) } }
        }
        launchInScope {
            try {
                // The token is fetched once per view model. If UnableToFetchPushTokenException is
                // thrown, pushToken stays null, and CopyPushToken then sends nothing.
                val token = pushToken.fetchToken()
                updateState { s -> s.copy(pushToken = token) }
            } catch (e: PushTokenInteractor.UnableToFetchPushTokenException) {
                logger.error("Couldn't fetch push token", e)
            }
        }
    }

    private suspend fun reduce(action: Action) = when (action) {
        Action.AddServer -> send(NavigationEffect.AddServer)
        Action.SelectServer -> send(NavigationEffect.SelectServer)
        Action.DebugCounterClick -> {
            // The click counter falls back to zero unless the next click comes within 700 ms
            debugCounterJob?.cancel()
            // If no further click arrives within 700 ms, this job sets debugCounter back to 0.
            debugCounterJob = launchInScope {
                delay(700)
                updateState { it.copy(debugCounter = 0) }
            }
            // Counting from 0, clicks while the counter is 0 to 7 raise it to 8. A ninth quick
            // click sees 8, which is above 7, and with debug mode available it sets the flag
            // instead. When debug mode is unavailable, clicks only ever increment the counter.
            collectLast { state ->
                if (state.debugCounter <= 7 || !state.isDebugModeAvailable) {
                    updateState { s -> s.copy(debugCounter = s.debugCounter + 1) }
                } else {
                    // Only ever sets the flag to true. The isDebugModeEnabled collector in init
                    // then updates the state, and the combine above starts emitting selectedEnv.
                    appConfig.getDebugFlag().set(true)
                }
            }
        }
        Action.NewHomeScreenActive -> {
            // edit { !it } flips the stored value rather than the state, and the collector in init
            // carries the new value into DebugState.
            appConfig.getDebugHomeEnabled().edit { !it }
        }
        Action.SwitchWebLogin -> {
            appConfig.getWebviewLoginEnabled().edit { !it }
            // This is the only toggle that also navigates, and the event is sent after the flag
            // edit.
            send(NavigationEffect.SwitchWebLogin)
        }
        Action.SwitchEnvSelector -> {
            appConfig.getEnvSelectorEnabled().edit { !it }
        }
        Action.SwitchInstrumentInfoEnabled -> {
            appConfig.getInstrumentInfoEnabled().edit { !it }
        }
        Action.SwitchSignup -> {
            appConfig.getSignupEnabled().edit { !it }
        }
        Action.SwitchSimplifiedLogin -> {
            appConfig.getSimplifiedLoginEnabled().edit { !it }
        }
        Action.SwitchTradingViewCharts -> {
            appConfig.getChartsEnabled().edit { !it }
        }
        // Position indicators live in the shared config rather than FeatureFlags, which is why
        // their state comes from sharedConfig.getPositionIndicationFlow().
        Action.SwitchPositionIndicators -> sharedConfig.togglePositionIndicators()
        Action.CopyPushToken -> {
            // Reads the current state rather than refetching; a null token means no clipboard
            // effect is sent.
            asStateFlow().value.pushToken?.let {
                effectSender.send(ClipboardEffect.CopyPushTokenToClipboard(it))
            }
        }
    }

    /**
     * Every UI interaction the screen can report; reduce handles each case.
     */
    sealed interface Action {
        data object AddServer : Action

        data object SelectServer : Action
        data object DebugCounterClick : Action
        data object SwitchWebLogin : Action
        data object NewHomeScreenActive : Action
        data object SwitchEnvSelector : Action
        data object SwitchSimplifiedLogin : Action
        data object SwitchTradingViewCharts : Action
        data object SwitchInstrumentInfoEnabled : Action
        data object SwitchPositionIndicators : Action

        data object SwitchSignup : Action

        data object CopyPushToken : Action
    }

    /**
     * Sent through send() and delivered to observers of navigationEvents.
     */
    sealed interface NavigationEffect {
        data object AddServer : NavigationEffect
        data object SelectServer : NavigationEffect
        data object SwitchWebLogin : NavigationEffect
    }

    sealed interface ClipboardEffect {
        /**
         * Carries the token text to be copied; it is only built when pushToken is non-null.
         */
        data class CopyPushTokenToClipboard(val token: String) : ClipboardEffect
    }

    /**
     * All defaults are false or null with a counter of 0, so until the collectors emit, the screen
     * shows every switch off and no environment.
     */
    data class DebugState(
        val isWebViewLoginEnabled: Boolean = false,
        val isDebugModeAvailable: Boolean = false,
        val isDebugModeEnabled: Boolean = false,
        val isHomeScreenEnabled: Boolean = false,
        val isEnvSelectorEnabled: Boolean = false,
        val isInstrumentInfoEnabled: Boolean = false,
        val debugCounter: Int = 0,
        val selectedEnv: SelectedEnv? = null,
        val connectionState: ConnectionHandler? = null,
        val isSimplifiedLoginEnabled: Boolean = false,
        val isTradingViewChartsEnabled: Boolean = false,
        val isPositionIndicatorsFeatureEnabled: Boolean = false,
        val isSignupScreenEnabled: Boolean = false,
        val pushToken: String? = null
    ) {
        val debugEnabled: Boolean get() = isDebugModeEnabled
        val envSelectorEnabled: Boolean get() = isEnvSelectorEnabled
        val webPortalLoginEnabled: Boolean get() = isWebViewLoginEnabled
        val signupScreenEnabled: Boolean get() = isSignupScreenEnabled
        val simplifiedLoginEnabled: Boolean get() = isSimplifiedLoginEnabled
        val homeScreenEnabled: Boolean get() = isHomeScreenEnabled
        val tvChartsEnabled: Boolean get() = isTradingViewChartsEnabled
        val positionIndicatorsEnabled: Boolean get() = isPositionIndicatorsFeatureEnabled
        val instrumentInfoEnabled: Boolean get() = isInstrumentInfoEnabled

        /** The address connected to, as host and port. */
        val server: Uri? get() = selectedEnv?.address?.let { Uri.parse(if ("://" in it) it else "tcp://$it") }

        /**
         * Built only while the debug flag is on, from the selected environment's name, last API
         * version and chosen address.
         */
        data class SelectedEnv(val serverName: String, val apiVersion: Int, val address: String)
    }

    companion object
}
