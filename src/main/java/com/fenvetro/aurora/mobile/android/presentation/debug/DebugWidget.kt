/*
 * Draws the debug entry point in the bottom-end corner of the screen and the debug menu it opens.
 * DebugWidget connects the view model: its state flow drives the content, its onAction receives
 * every Action, and two LaunchedEffects feed navigation and clipboard effects to
 * NavigationEffectCollector and ClipboardEffectCollector. While debugEnabled is false, only an
 * invisible 70dp touch area exists, and each press on it sends DebugCounterClick. Once
 * debugEnabled is true, a faint bug button takes its place and opens a global modal bottom sheet
 * of switches and items. Rows only send Actions; what they show comes from the latest DebugState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddToHomeScreen
import androidx.compose.material.icons.rounded.ArrowRightAlt
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.CandlestickChart
import androidx.compose.material.icons.rounded.ConnectedTv
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Login
import androidx.compose.material.icons.rounded.NoEncryption
import androidx.compose.material.icons.rounded.WifiTethering
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.AppIcons
import app.ui.BottomSheet
import app.ui.CloseAllButton as CloseAll
import app.ui.Default
import app.ui.GlobalModalBottomSheetLayout
import app.ui.GroupTitle
import app.ui.InstrumentInfo
import app.ui.Item
import app.ui.LocalGlobalModalBottomSheetState
import app.ui.SwitchItem
import app.ui.horizontalPadding
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.Action
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.DebugState
import kotlinx.coroutines.launch

/**
 * Builds the sheet for one DebugState: a close-all header wired to onAction, then a scrollable
 * column of grouped rows. Each handler is wrapped in remember(onEvent), so a new lambda is made
 * only when onEvent changes.
 */
@Composable
private fun BottomSheetContent(
    state: DebugState,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    onEvent: (Action) -> Unit,
) {
    // The header slot receives the sheet padding as it, and the content slot applies the same
    // padding through horizontalPadding, so the title and rows line up. verticalScroll lets the
    // list grow taller than the sheet.
    BottomSheet(
        { CloseAll("Debug menu", padding = it, onClick = onAction) },
        modifier,
        content = {
            Column(
                modifier = Modifier
                    .padding(it.horizontalPadding())
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                GroupTitle("Connection")
                // This row is read-only: it has no handler, and its tail shows the connection
                // state word.
                Item("Connection State", icon = Icons.Rounded.WifiTethering, tail = { ConnectionStateItem(state) })
                // Switches show the flag from state, not a local toggle, so the shown value
                // changes only when a new DebugState arrives.
                SwitchItem(
                    "Env selector enabled",
                    Icons.Rounded.ArrowRightAlt,
                    state.envSelectorEnabled,
                    handler = remember(onEvent) { { onEvent(Action.SwitchEnvSelector) } },
                )
                // The tail shows the current host and port. NavigationEffectCollector has a route
                // for a SelectServer effect.
                Item(
                    "Server",
                    icon = Icons.Rounded.ConnectedTv,
                    handler = remember(onEvent) { { onEvent(Action.SelectServer) } },
                    tail = { ServerAddressItem(state) },
                )
                Item(
                    "Add server",
                    Icons.Rounded.AddToHomeScreen,
                    handler = remember(onEvent) { { onEvent(Action.AddServer) } },
                )

                GroupTitle("Login")
                SwitchItem(
                    title = "Login via web portal",
                    icon = Icons.Rounded.Login,
                    isEnabled = state.webPortalLoginEnabled,
                    handler = remember(onEvent) { { onEvent(Action.SwitchWebLogin) } },
                )
                // Each login switch sends its own Action and reads its own flag from state.
                SwitchItem(
                    title = "Signup screen enabled",
                    icon = Icons.Rounded.Login,
                    isEnabled = state.signupScreenEnabled,
                    handler = remember(onEvent) { { onEvent(Action.SwitchSignup) } },
                )
                SwitchItem(
                    title = "Simplified Login",
                    icon = Icons.Rounded.NoEncryption,
                    isEnabled = state.simplifiedLoginEnabled,
                    handler = remember(onEvent) { { onEvent(Action.SwitchSimplifiedLogin) } },
                )

                // Action.NewHomeScreenActive is the toggle for homeScreenEnabled.
                GroupTitle("Home screen")
                SwitchItem(
                    title = "Show Home Screen",
                    icon = Icons.Rounded.Home,
                    isEnabled = state.homeScreenEnabled,
                    handler = remember(onEvent) { { onEvent(Action.NewHomeScreenActive) } },
                )

                GroupTitle("Trading View")
                // The two chart switches share one icon but read separate flags.
                SwitchItem(
                    title = "Show TV charts",
                    icon = Icons.Rounded.CandlestickChart,
                    isEnabled = state.tvChartsEnabled,
                    handler = remember(onEvent) { { onEvent(Action.SwitchTradingViewCharts) } },
                )
                SwitchItem(
                    title = "Position Indicators on TV",
                    icon = Icons.Rounded.CandlestickChart,
                    isEnabled = state.positionIndicatorsEnabled,
                    handler = remember(onEvent) { { onEvent(Action.SwitchPositionIndicators) } },
                )
                SwitchItem(
                    title = "Enable Instrument Info",
                    icon = AppIcons.Default.InstrumentInfo,
                    isEnabled = state.instrumentInfoEnabled,
                    handler = remember(onEvent) { { onEvent(Action.SwitchInstrumentInfoEnabled) } },
                )

                GroupTitle("Attrs")
                // The copy goes through the view model. The CopyPushTokenToClipboard effect that
                // comes back on clipboardEvents is written to the clipboard by
                // ClipboardEffectCollector. The tail shows the token, or N/A.
                Item(
                    "Push token",
                    description = "Click to copy to clipboard",
                    icon = Icons.Rounded.ContentCopy,
                    handler = remember(onEvent) { { onEvent(Action.CopyPushToken) } },
                    tail = { ValueTextItem(state) },
                )
            }
        },
    )
}

/**
 * Takes the State holder rather than a DebugState value, so state.value is read where it is used.
 * Here it chooses between the button and the hidden area. Inside the sheet lambda it keeps the
 * sheet rows current.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
private fun DebugWidgetContent(state: State<DebugState>, onEvent: (Action) -> Unit, modifier: Modifier = Modifier) {
    // Read from a composition local; DebugWidget places this content inside
    // GlobalModalBottomSheetLayout.
    val sheetState = LocalGlobalModalBottomSheetState.current
    // show and hide are suspend calls, so clicks launch them in this composition-bound scope. The
    // scope is cancelled when the widget leaves composition.
    val scope = rememberCoroutineScope()
    // Fills the screen only so each child can be aligned to BottomEnd.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        if (state.value.debugEnabled) {
            // The button is drawn at disabled alpha and hidden from accessibility services, so it
            // stays unobtrusive.
            IconButton(
                onClick = {
                    scope.launch {
                        // mdl is the handle for this shown sheet; the close button hides it
                        // through the same scope.
                        sheetState.show { mdl ->
                            val s = state.value
                            // s is read while the sheet content is composed, so a new DebugState
                            // redraws the rows with current values.
                            BottomSheetContent(
                                state = s,
                                onAction = remember(scope, mdl) { { scope.launch { mdl.hide() } } },
                                onEvent = remember(onEvent) { { action: Action -> onEvent(action) } },
                            )
                        }
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .alpha(ContentAlpha.disabled)
                    .semantics { invisibleToUser() },
                content = { Icon(Icons.Rounded.BugReport, contentDescription = null) },
            )
        } else {
            // Hidden touch area: presses are reported to the view model without consuming the event
            Box(
                modifier = Modifier
                    .size(70.dp)
                    .align(Alignment.BottomEnd)
                    .pointerInteropFilter {
                        // Only ACTION_DOWN counts, so one tap gives one DebugCounterClick however
                        // many move or up events follow.
                        if (it.actionMasked == MotionEvent.ACTION_DOWN) onEvent(Action.DebugCounterClick)
                        false
                    }
                    .semantics { invisibleToUser() },
            )
        }
    }
}

/**
 * The entry composable. The view model comes from hiltViewModel, and effects are collected while
 * the widget stays in composition.
 */
@Composable
fun DebugWidget(navController: NavController, modifier: Modifier = Modifier, model: DebugViewModel = hiltViewModel()) {
    // Keyed on the flow, so collection restarts only if navigationEvents is a different flow
    // object. The collector keeps the navController it was given at that time.
    LaunchedEffect(model.navigationEvents) { model.navigationEvents.collect(NavigationEffectCollector(navController)) }
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // Keyed on null, so this runs once per entry into composition. It keeps the clipboard manager
    // and context captured then, even if those locals change later.
    LaunchedEffect(null) { model.clipboardEvents.collect(ClipboardEffectCollector(clipboardManager, context)) }
    GlobalModalBottomSheetLayout(sheetGesturesEnabled = true) {
        // collectAsState passes a State rather than a value, so only the places that read
        // state.value recompose when DebugState changes.
        DebugWidgetContent(
            model.state.collectAsState(),
            onEvent = model.onAction,
            modifier = modifier,
        )
    }
}
