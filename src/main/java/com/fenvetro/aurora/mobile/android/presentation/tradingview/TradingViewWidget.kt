/*
 * Renders a TradingView chart driven by a TradingViewFeature2 store and routes the chart's
 * requests back to that store. TradingViewWidget turns store state into chart parameters. It
 * resolves a light and a dark color map by composing theme colors under forced night modes. It
 * also builds a TradingViewChartStoreMiddleware that gets a store dispatcher, a color resolver and
 * localized strings, and that serves as the chart's request handler and source of detached
 * responses. Store labels are collected separately and shown through the notifier.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.common.feature.tradingview.ChartErrorEvent
import com.fenvetro.aurora.mobile.common.feature.tradingview.ChartLoadedEvent
import com.fenvetro.aurora.mobile.common.feature.tradingview.ChartRefreshEvent
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import com.fenvetro.aurora.mobile.common.tradingview.TradingView
import com.fenvetro.aurora.mobile.common.tradingview.TradingViewParameters
import com.fenvetro.aurora.mobile.common.ui.tradingview.TradingViewChartStoreMiddleware
import app.ui.AuroraTheme
import app.ui.StringIds
import app.ui.TradingViewColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
private fun systemTheme(): TradingViewParameters.Theme = if (isSystemInDarkTheme()) {
    TradingViewParameters.Theme.Dark
} else {
    TradingViewParameters.Theme.Light
}

/**
 * Converts to sRGB before copying the components, so red, green, blue and alpha always reach the
 * chart as sRGB values whatever the source color space.
 */
private fun Color.toSrgbColor(): TradingViewColor = convert(ColorSpaces.Srgb).let {
    TradingViewColor(
        red = it.red,
        green = it.green,
        blue = it.blue,
        alpha = it.alpha,
    )
}

// Resolves the theme colors under a forced light or dark configuration.
@Composable
private fun ProduceColorResolutionMap(isDark: Boolean, onResolved: (Map<String, TradingViewColor>) -> Unit) {
    // A new Configuration with only uiMode set, so isDark = true gives UI_MODE_NIGHT_YES and false
    // gives UI_MODE_NIGHT_NO.
    val configuration = Configuration().apply {
        uiMode = when {
            isDark -> Configuration.UI_MODE_NIGHT_YES
            else   -> Configuration.UI_MODE_NIGHT_NO
        }
    }
    val context = LocalContext.current.run {
        createConfigurationContext(configuration)
    }
    CompositionLocalProvider(
        LocalContext provides context
    ) {
        // Runs during composition on every pass of this content, with exactly three names; any
        // other name the chart asks for makes resolveColor throw.
        onResolved(
            mapOf(
                "box_primary" to AuroraTheme.colors.background.primary.toSrgbColor(),
                "box_quaternary" to AuroraTheme.colors.background.secondary.toSrgbColor(),
                "text_primary" to AuroraTheme.colors.text.primary.toSrgbColor(),
            )
        )
    }
}

@Composable
fun TradingViewWidget(
    store: TradingViewFeature2,
    modifier: Modifier = Modifier,
    notifier: Notifier = koinInject(),
) {
    val state by store.stateFlow.collectAsState()
    // store::accept is remembered per store and wrapped in rememberUpdatedState, so a lambda
    // created in an earlier composition still reaches the current store's accept when it reads
    // intentHandler.
    val intentHandler by rememberUpdatedState(remember(store) { store::accept })
    // Keyed on the symbol only, so the chart gets the resolution seen when the symbol last
    // changed; later resolution changes for the same symbol leave the parameters unchanged.
    val resolutionReset = remember(state.symbol) { state.resolution }
    val coroutineScope = rememberCoroutineScope()
    val symbolSetReset by rememberUpdatedState(state.disabledFeatures)
    val widgetTheme = systemTheme()
    val parameters = TradingViewParameters(
        symbol = state.symbol,
        theme = widgetTheme,
        resolution = resolutionReset,
        disabledFeatures = symbolSetReset,
    )
    // Both maps start empty and are filled by the ProduceColorResolutionMap calls below; a lookup
    // made while a map is still empty fails in resolveColor.
    var lightColors by remember {
        mutableStateOf(emptyMap<String, TradingViewColor>())
    }
    var darkColors by remember {
        mutableStateOf(emptyMap<String, TradingViewColor>())
    }
    ProduceColorResolutionMap(isDark = false, onResolved = { lightColors = it })
    ProduceColorResolutionMap(isDark = true, onResolved = { darkColors = it })
    val isDarkColor = isSystemInDarkTheme()
    // Each action is dispatched in a coroutine launched on this composition's scope, so the caller
    // returns before accept runs, and no dispatch starts once the widget has left composition.
    val onIntentToStore: (TradingViewFeature2.Action) -> Unit = {
        coroutineScope.launch {
            intentHandler(it)
        }
    }
    // The light map serves any mode other than Dark, except Current while the system is dark. For
    // example, Current on a dark system reads darkColors, and Dark always does. The maps are read
    // through their state delegates at call time, so entries filled after this lambda was made are
    // seen. A missing name throws IllegalStateException.
    val resolveColor = remember(isDarkColor) { { colorName: String, mode: TradingViewChartStoreMiddleware.ColorByThemeResolutionMode ->
        when {
            mode != TradingViewChartStoreMiddleware.ColorByThemeResolutionMode.Dark &&
                (mode != TradingViewChartStoreMiddleware.ColorByThemeResolutionMode.Current || !isDarkColor) -> lightColors
            else -> darkColors
        }[colorName] ?: error("Unresolved color: $colorName, please add it to ProduceColorResolutionMap.")
    } }
    // The state flow is remembered per store, so the middleware is rebuilt only when the store
    // instance changes.
    val chartStoreMiddleware = rememberTradingViewChartStoreMiddleware(
        onIntentToStore = onIntentToStore,
        resolveColor = resolveColor,
        state = remember(store) { store.stateFlow },
        localization = TradingViewChartStoreMiddleware.Localization(
            indicators = stringResource(StringIds.indicators),
            noDataHere = stringResource(StringIds.noDataHere),
            timeFrame = stringResource(StringIds.timeFrame),
            favorites = stringResource(StringIds.favorites),
        ),
    )
    TradingView(
        parameters = parameters,
        detachedResponses = chartStoreMiddleware.detachedResponses,
        requestsHandler = chartStoreMiddleware,
        modifier = modifier.background(AuroraTheme.colors.background.primary),
    )

    // Restarted when the store changes and cancelled when the widget leaves composition; each
    // label becomes one notification.
    LaunchedEffect(store) {
        store.labels.collect { event ->
            when (event) {
                is ChartLoadedEvent -> notifier.info(StringIds.chartLoaded, null, null)
                is ChartRefreshEvent -> notifier.info(StringIds.chartRefresh, null, null)
                is ChartErrorEvent -> notifier.error(StringIds.chartError, null, null)
            }
        }
    }
}

/**
 * The default coroutine scope is tied to this call's place in composition, so middleware work
 * started on it is cancelled when the widget leaves composition.
 */
@Composable
private fun rememberTradingViewChartStoreMiddleware(
    onIntentToStore: (TradingViewFeature2.Action) -> Unit,
    resolveColor: (String, TradingViewChartStoreMiddleware.ColorByThemeResolutionMode) -> TradingViewColor,
    state: Flow<TradingViewFeature2.State2>,
    localization: TradingViewChartStoreMiddleware.Localization,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): TradingViewChartStoreMiddleware = remember(state) {
    // Rebuilt only when the state flow changes, so the first callbacks and localization strings
    // are kept until then.
    TradingViewChartStoreMiddleware(
        coroutineScope = coroutineScope,
        onIntentToStore = onIntentToStore,
        resolveColor = resolveColor,
        state = state,
        localization = localization,
    )
}
