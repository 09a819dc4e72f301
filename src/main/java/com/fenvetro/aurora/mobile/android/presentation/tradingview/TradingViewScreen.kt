/*
 * Builds the chart screen for one symbol. It holds a chart and a buy/sell panel, arranged by the
 * window size class, with an optional toolbar and a control that toggles between portrait and
 * landscape. tradingViewRotation creates an accelerometer-backed rotation handler when the device
 * has one and keeps a TradingViewScreenStateHandler across configuration changes. It starts the
 * handler and a sensor job, and on each composition passes the state handler's rotation index to
 * RequestScreenOrientation. TradingViewScreen gives that state handler, and the target orientation
 * from orientationToFlag, to the toolbar actions and the panel, whose button calls lockRotation
 * with it. The panel collects buy/sell store labels and hands each to BuySellPanelCollector with
 * the notifier and trade click handler.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.RequestScreenOrientation
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import app.ui.AppDispatchers
import app.ui.AuroraTheme
import app.ui.AuroraModernToolbar
import app.ui.BuySellButtonsWidget
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract
import app.ui.BuySellViewModel
import app.ui.ClickableIcon
import app.ui.DrawableIds
import app.ui.SystemBars
import app.ui.TradeClickHandler
import app.ui.TradingViewModel
import app.ui.Collapse
import app.ui.defaultIconScope

/**
 * Creates the sensor-based rotation handler, or `null` when the device has no accelerometer.
 */
fun createTradingViewRotationHandler(context: Context): TradingViewRotationHandler? {
    // The safe cast gives null instead of throwing when the service is absent or of another type,
    // and either null ends in the null return, so callers must handle a device without rotation
    // sensing.
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    return if (sensorManager != null && sensor != null) {
        TradingViewRotationHandlerImpl(sensorManager, sensor)
    } else {
        null
    }
}

/**
 * Orientation requested by the rotation button: portrait for a landscape orientation, landscape otherwise.
 */
fun orientationToFlag(orientation: Int): Int =
    if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
        orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
    ) {
        // Example: REVERSE_LANDSCAPE maps to PORTRAIT, while PORTRAIT, SENSOR or UNSPECIFIED all
        // fall through to LANDSCAPE, so any non-landscape value toggles to landscape.
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    } else {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

/**
 * Remembers a [TradingViewScreenStateHandler] that survives configuration changes.
 */
@Composable
fun rememberTradingViewStateHandler(
    rotationHandler: TradingViewRotationHandler?
): TradingViewScreenStateHandler {
    // Saves the rotation index as an Int and both orientations by enum name, all values saved
    // instance state can hold; restore casts them back with as Int and valueOf, which throws if a
    // saved name is not a TradingViewScreenOrientation constant.
    val saver = mapSaver(
        save = { handler: TradingViewScreenStateHandler ->
            mapOf(
                "selectedOrientation" to handler.getRotationIndex(),
                "userOrientation" to handler.getCurrentOrientation().name,
                "lockedOrientation" to handler.getLastSensorOrientation().name
            )
        },
        restore = { saved ->
            TradingViewScreenStateHandler(rotationHandler).apply {
                // The restored handler receives the rotationHandler of the composition that
                // restores it, since the sensor object is not saved; only the three plain values
                // carry over.
                setRotationIndex(saved["selectedOrientation"] as Int)
                setCurrentOrientation(TradingViewScreenOrientation.valueOf(saved["userOrientation"] as String))
                setLastSensorOrientation(TradingViewScreenOrientation.valueOf(saved["lockedOrientation"] as String))
            }
        }
    )

    // The initializer runs only when nothing is restored; later recompositions return the same
    // instance, so a different rotationHandler passed later is not picked up.
    return rememberSaveable(saver = saver) {
        TradingViewScreenStateHandler(rotationHandler)
    }
}

/**
 * Connects the rotation sensor to the screen state and applies the requested orientation.
 */
@Composable
fun tradingViewRotation(): TradingViewScreenStateHandler {
    val context: Context = LocalContext.current
    // Evaluated on every recomposition, asking SensorManager anew each time, while the Unit-keyed
    // effects below keep using the instance from the first composition.
    val tradingViewRotationHandler: TradingViewRotationHandler? = createTradingViewRotationHandler(context)

    val stateHandler = rememberTradingViewStateHandler(tradingViewRotationHandler)

    LaunchedEffect(
        Unit
    ) {
        // Keyed on Unit, the job starts once when this enters composition and is cancelled when it
        // leaves.
        launch(AppDispatchers.ui) {
            // Sensor readings refresh the auto-rotate setting (the state handler itself follows the
            // orientation). With no accelerometer the handler is null and nothing is observed.
            TradingViewRotationJob(tradingViewRotationHandler, stateHandler, context).invoke()
        }
    }

    DisposableEffect(
        Unit
    ) {
        // start runs before the disposable effect is built; TradingViewDisposableEffect, as the
        // block's last expression, supplies the onDispose result Compose runs when this leaves
        // composition.
        tradingViewRotationHandler?.start()
        TradingViewDisposableEffect(tradingViewRotationHandler, stateHandler)
    }
    // Passes the handler's current rotation index to RequestScreenOrientation each time this
    // composes.
    RequestScreenOrientation(stateHandler.getRotationIndex())
    return stateHandler
}

/* =========================
   Main composable
   ========================= */
/**
 * The main Composable function for the Trading View screen.
 *
 * @param symbol Instrument identifier.
 * @param onTradeClick Trading events.
 * @param onBackPress Returning to the previous screen.
 * @param modifier A Modifier for the root Composable function.
 * @param notifier Notification handler for displaying messages and errors.
 */
@Composable
fun TradingViewScreen(
    symbol: String,
    onTradeClick: TradeClickHandler,
    onBackPress: () -> Unit,
    openInstrumentInfo: (String) -> Unit,
    showInfoAction: Boolean,
    modifier: Modifier = Modifier,
    notifier: Notifier = koinInject()
) {
    // Comes first because orientationIndex below is derived from this handler's rotation index.
    val stateHandler = tradingViewRotation()

    // Layout mode, resolved by the window size class
    val windowHeightSizeClass = currentWindowAdaptiveInfo().windowSizeClass.windowHeightSizeClass
    val windowWidthSizeClass = currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass

    /**
     *  Whether the chart is placed next to the buttons:
     *   - COMPACT height screens: phones in landscape
     *   - MEDIUM height + EXPANDED width screens: tablets in landscape
     */
    val isSideBySide = (windowHeightSizeClass == WindowHeightSizeClass.COMPACT && windowWidthSizeClass != WindowWidthSizeClass.COMPACT) ||
            (windowHeightSizeClass == WindowHeightSizeClass.MEDIUM && windowWidthSizeClass == WindowWidthSizeClass.EXPANDED)

    // Checked case by case, this is false only when both classes are MEDIUM or both EXPANDED;
    // every side-by-side case is also vertical, so a side-by-side panel always gets
    // showRotationButton true.
    val isVertical = windowHeightSizeClass == WindowHeightSizeClass.COMPACT ||
            windowWidthSizeClass == WindowWidthSizeClass.COMPACT ||
            (windowHeightSizeClass == WindowHeightSizeClass.MEDIUM && windowWidthSizeClass != WindowWidthSizeClass.MEDIUM) ||
            (windowHeightSizeClass == WindowHeightSizeClass.EXPANDED && windowWidthSizeClass != WindowWidthSizeClass.EXPANDED)

    val backgroundColor = AuroraTheme.colors.background.primary
    SystemBars(backgroundColor)

    val layoutDir = LocalLayoutDirection.current
    val insetEndPadding = WindowInsets
        .safeDrawing
        .asPaddingValues()
        .calculateEndPadding(layoutDir)

    // Example: side by side with a 24dp end inset gives 16 - 24 = -8, clamped to 0, and with no
    // inset the panel keeps 16dp; outside side-by-side it is always 0, as 0 minus a non-negative
    // inset clamps to 0.
    val buySellContentEndPadding = if (isSideBySide) 16.dp else 0.dp
    // The orientation the rotation control requests, the opposite of the current index; a
    // landscape index yields portrait.
    val orientationIndex = orientationToFlag(stateHandler.getRotationIndex())
    Scaffold(
        modifier = modifier,
        topBar = {
            if (!isSideBySide) {
                // Shown only when not side by side, so in side-by-side mode there is no back
                // button and the panel carries the rotation control.
                AuroraModernToolbar(
                    title = symbol,
                    navigationIcon = {
                        ToolbarIconContent(onBackPress)
                    },
                    actions = {
                        ToolbarActionsContent(
                            showInfoAction = showInfoAction,
                            openInstrumentInfo = openInstrumentInfo,
                            symbol = symbol,
                            isVertical = isVertical,
                            stateHandler = stateHandler,
                            orientationIndex = orientationIndex,
                        )
                    }
                )
            }
        },
        backgroundColor = backgroundColor
    ) { innerPadding ->
        val tradingViewVm: TradingViewModel = koinViewModel(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            key = TradingViewModel::class.java.simpleName + "_$symbol",
            parameters = { parametersOf(symbol) }
        )

        // Rebuilt on each composition of this content; the ids it references must equal the
        // layoutId values given to the chart and the panel below, or those children get no
        // constraints from the set.
        val constraintSet = createTradingViewLayoutConstraints(sideBySide = isSideBySide)
        ConstraintLayout(
            constraintSet = constraintSet,
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(
                    end = (buySellContentEndPadding - insetEndPadding).coerceAtLeast(0.dp)
                )
        ) {
            TradingViewScreenContent(
                viewModel = tradingViewVm,
                modifier = Modifier.layoutId("chart")
            )
            // vertical follows isSideBySide, so a side-by-side panel stacks its buttons in the
            // 60dp column, while showRotationButton comes from isVertical.
            BuySellPanel(
                symbol = symbol,
                onTradeClick = onTradeClick,
                vertical = isSideBySide,
                showRotationButton = isVertical,
                orientationIndex = orientationIndex,
                stateHandler = stateHandler,
                notifier = notifier
            )
        }
    }
}

/* =========================
   Panel (compact)
   ========================= */

@Composable
private fun BuySellPanel(
    symbol: String,
    onTradeClick: TradeClickHandler,
    vertical: Boolean,
    showRotationButton: Boolean,
    orientationIndex: Int,
    stateHandler: TradingViewScreenStateHandler,
    notifier: Notifier,
) {
    // The key includes the symbol, so each symbol gets its own view model in the shared store
    // owner and returning to a symbol reuses it; checkNotNull throws IllegalStateException with
    // this message when no owner is provided.
    val vm: BuySellViewModel = koinViewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        key = BuySellViewModel::class.java.simpleName + "_$symbol",
        parameters = { parametersOf(symbol) }
    )
    // Lets the collector read the newest handler, although onTradeClick is also an effect key
    // below, so a new handler cancels and restarts the collection too.
    val currentOnTradeClick by rememberUpdatedState(onTradeClick)
    LaunchedEffect(vm.store, onTradeClick) {
        // Suspends until the effect is cancelled; each label builds a fresh BuySellPanelCollector
        // through handleBuySellLabel.
        vm.store.labels.collect { label ->
            handleBuySellLabel(label, notifier, currentOnTradeClick)
        }
    }

    // Side-by-side panels get only top and bottom padding, the chain already putting 10dp after
    // the chart; stacked panels get 16dp on the sides and bottom.
    Column(
        modifier = Modifier
            .layoutId("buySell")
            .padding(
                if (vertical) {
                    PaddingValues(top = 10.dp, bottom = 10.dp)
                } else {
                    PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)
                }
            ),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Only in side-by-side mode; since isVertical holds in every side-by-side case, the second
        // test never changes the result for the values TradingViewScreen passes.
        if (vertical && showRotationButton) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp),
                contentAlignment = Alignment.Center
            ) {
                // Locks rotation to the orientation computed by orientationToFlag, e.g. landscape
                // while the rotation index is portrait.
                ClickableIcon(
                    imageVector = DrawableIds.defaultIconScope.Collapse,
                    size = 24.dp,
                    onClick = {
                        stateHandler.lockRotation(orientationIndex)
                    }
                )
            }
        }

        // Uses the same store whose labels are collected above.
        BuySellButtonsWidget(
            store = vm.store,
            layout = if (vertical) BuySellButtonsWidgetLayout.Vertical else BuySellButtonsWidgetLayout.Horizontal
        )
    }
}

/* =========================
   Helpers
   ========================= */

private fun createTradingViewLayoutConstraints(sideBySide: Boolean): ConstraintSet =
    ConstraintSet {
        // These names must equal the layoutId strings set on TradingViewScreenContent and
        // BuySellPanel.
        val chart   = createRefFor("chart")
        val buySell = createRefFor("buySell")

        // `fillToConstraints` позволяет заполнить пространство
        constrain(chart) {
            // The chart takes whatever the chain leaves: the full width minus 60dp and 10dp when
            // side by side, or the full height minus the panel and 6dp when stacked.
            width  = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }

        if (sideBySide) {
            // Горизонтальный режим: справа кнопки, отступ графика end = 10 dp
            val topRow = createHorizontalChain(
                chart.withChainParams(endMargin = 10.dp), buySell
            )

            // The chain spans the parent's full width, so the 60dp panel sits at the end and the
            // chart stretches over the rest.
            constrain(topRow) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

            constrain(chart) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }

            constrain(buySell) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // фиксированная ширина панели кнопок
                width  = Dimension.value(60.dp)
                // Stretches the button column to the parent's full height between top and bottom.
                height = Dimension.fillToConstraints
            }
        } else {
            // Вертикальный режим: сверху график, снизу buySell
            val columnChain = createVerticalChain(
                chart.withChainParams(bottomMargin = 6.dp), buySell
            )

            // Linking the chain to the parent's top and bottom lets the chart stretch, while the
            // panel, with no height set, keeps the height of its contents.
            constrain(columnChain) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }

            constrain(chart) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            constrain(buySell) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Makes the panel as wide as the parent between start and end.
                width = Dimension.fillToConstraints
            }
        }
    }

/** The chart of the screen's symbol, driven by the view model's store. */
@Composable
private fun TradingViewScreenContent(viewModel: TradingViewModel, modifier: Modifier = Modifier) {
    // The chart draws from the view model's store, whose instance is keyed by symbol in
    // TradingViewScreen.
    TradingViewWidget(store = viewModel.store, modifier = modifier)
}

/** Hands a label of the buy/sell store to the panel's collector: open the order form or show the error. */
private suspend fun handleBuySellLabel(
    label: BuySellContract.BuySellEffect,
    notifier: Notifier,
    onTradeClick: TradeClickHandler,
) = BuySellPanelCollector(notifier, mutableStateOf(onTradeClick)).emit(label)
