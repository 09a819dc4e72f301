/*
 * Hosts a Compose trading chart screen in a fragment and forwards its navigation events to lambdas
 * supplied by the caller. Before each navigation out, the host RootActivity's system bar color is
 * reset and its orientation is set back to portrait. The content waits until one feature flag
 * value has been read, then renders under the theme chosen in settings. While the content is
 * shown, the system bar color is marked as applied, and it is reset when the content leaves
 * composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import app.ui.AppThemeBase
import app.ui.DecimalValue
import app.ui.FeatureFlags
import app.ui.HiltFragment2
import app.ui.TradingScreenFlowArgs
import app.ui.isDarkTheme
import app.ui.resolveDarkTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * When symbol is null, the screen reads it from the fragment's arguments, so either one must be
 * supplied or requireArguments throws.
 */
class TradingViewFragment(
    private val closeScreen: () -> Unit,
    private val openTradingScreen: (String, Boolean, DecimalValue, NewOrderType, NewOrderDurationType) -> Unit,
    private val openInstrumentInfo: (String) -> Unit,
    private val symbol: String? = null,
) : HiltFragment2() {

    /**
     * Read inside the composition, so it must be injected before onCreateView runs.
     */
    @Inject
    lateinit var settingsRepo: SettingsRepo

    @Inject
    lateinit var appConfig: FeatureFlags

    /**
     * The cast requires the fragment to be attached to a RootActivity, and fails otherwise. The
     * same cast applies in openTrading and openInstrument.
     */
    private fun handleClose() {
        with(activity as RootActivity) {
            resetSystemBarsColor()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        closeScreen()
    }

    /**
     * Does the same bar and orientation cleanup as handleClose, then passes every argument through
     * unchanged.
     */
    private fun openTrading(
        symbol: String,
        isPayingCcy: Boolean,
        price: DecimalValue,
        orderType: NewOrderType,
        orderDuration: NewOrderDurationType,
    ) {
        with(activity as RootActivity) {
            resetSystemBarsColor()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        openTradingScreen(symbol, isPayingCcy, price, orderType, orderDuration)
    }

    private fun openInstrument(symbol: String) {
        with(activity as RootActivity) {
            resetSystemBarsColor()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        openInstrumentInfo(symbol)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides this@TradingViewFragment) {
                    // Until the repo flow emits, the theme is AppTheme.SYSTEM, so the first frames
                    // follow the device setting.
                    val theme by settingsRepo.appTheme.get().collectAsState(AppTheme.SYSTEM)
                    // Null means the flag has not loaded yet, which keeps the whole screen out of
                    // composition.
                    val isTradeRepeatedlySupported = remember { mutableStateOf<Boolean?>(null) }
                    val scope = rememberCoroutineScope()
                    // Keyed on Unit, so the flag is read once while the content stays composed.
                    // first() takes a single value, so later changes to the flag are not picked
                    // up.
                    LaunchedEffect(Unit) {
                        scope.launch {
                            isTradeRepeatedlySupported.value = appConfig.instrumentInfoEnabled.get().first()
                        }
                    }
                    // Nothing is shown until the flag has been loaded
                    isTradeRepeatedlySupported.value?.let {
                        AppThemeBase(
                            isDarkTheme = resolveDarkTheme(theme, requireContext().isDarkTheme),
                        ) {
                            // An explicit constructor symbol takes precedence over the arguments
                            // bundle.
                            TradingViewScreen(
                                symbol = symbol ?: TradingScreenFlowArgs.fromBundle(requireArguments()).symbol,
                                onTradeClick = ::openTrading,
                                onBackPress = ::handleClose,
                                openInstrumentInfo = ::openInstrument,
                                showInfoAction = it,
                            )
                        }

                        // Back presses are caught only after the flag loads. Before that, the
                        // default back behavior applies.
                        BackHandler { handleClose() }
                        // Keyed on Unit, so the mark runs once and the reset runs when this
                        // content leaves composition, for example when the view is destroyed.
                        DisposableEffect(Unit) {
                            (activity as RootActivity).markSystemBarsColorApplied()
                            onDispose {
                                (activity as RootActivity).resetSystemBarsColor()
                            }
                        }
                    }
                }
            }
        }
    }
}
