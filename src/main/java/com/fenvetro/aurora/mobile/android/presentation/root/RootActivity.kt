/*
 * Hosts the app's Compose UI: a login graph and a Main route that embeds a fragment, with
 * notification, biometric and debug overlays drawn on top. It keeps AppCompat night mode and the
 * window's status and navigation bars in step with a theme setting from RootViewModel and with the
 * system dark flag from configuration changes. onCreate reads the initial theme, applies night
 * mode, sets the content and then collects themeState; each collected theme reapplies night mode,
 * rebuilds the content and restyles the bars. The view model's loaded and dirty flags decide
 * whether the window may still overwrite the status and navigation colors;
 * markSystemBarsColorApplied sets them and resetSystemBarsColor clears them.
 */
package com.fenvetro.aurora.mobile.android.presentation.root

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fenvetro.aurora.mobile.android.interactors.authentication.Authorized
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutWatcherInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.TransportLifecycleObserver
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.graphs.loginGraph
import com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPrompt
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugWidget
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2
import com.fenvetro.aurora.mobile.android.presentation.notification.view.NotificationDisplay
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment
import app.ui.AnalyticsSink
import app.ui.AppThemeBase
import app.ui.ChromeNavigator
import app.ui.ClientComponent
import app.ui.InjectedAppCompatActivity
import app.ui.ObserveNavController
import app.ui.R as ColorsR
import app.ui.RootLayout
import app.ui.SessionProvider
import app.ui.SystemBars
import app.ui.addComposableRoute
import app.ui.colorOf
import app.ui.isDarkMode
import app.ui.isDarkTheme
import app.ui.popUpToInclusive
import app.ui.resolveDarkTheme
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class RootActivity : InjectedAppCompatActivity() {
    /**
     * Obtained through viewModels(), so the instance outlives configuration recreation, and with
     * it the loaded and dirty flags that gate the bar colors.
     */
    private val viewModel: RootViewModel by viewModels()
    /**
     * Stays null until the first configuration change, and composition falls back to isDarkTheme
     * until then.
     */
    private val themeFlow = MutableStateFlow<Boolean?>(null)

    @Inject
    lateinit var transportLifecycleObserver: TransportLifecycleObserver

    @Inject
    lateinit var notifier: Notifier

    @Inject
    lateinit var logoutWatcherInteractor: LogoutWatcherInteractor

    @Inject
    lateinit var notificationChannel: NotificationChannel2

    @Inject
    lateinit var authStateAware: SessionProvider

    @Inject
    lateinit var analytics: AnalyticsSink

    /**
     * Held weakly so the activity never keeps a removed fragment alive; it stays empty until the
     * Main route composes the fragment, and onUpdate replaces it on each creation.
     */
    var mainFragmentRef: WeakReference<MainFragment> = WeakReference(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logoutWatcherInteractor.start()
        viewModel.listenToThemeSettingChanges()

        // Night mode is set before setContent so the first composition already sees it; the theme
        // collector is started last, in its own child coroutine, so it does not block the steps
        // before it.
        lifecycleScope.launch(Dispatchers.Main) {
            val initial = viewModel.themeState.value
            applyNightMode(initial)
            setComposableContent(initial)
            // Paired with the removeObserver call in onDestroy.
            lifecycle.addObserver(transportLifecycleObserver)
            observeThemeChange(this)
        }
    }

    override fun onConfigurationChanged(newConfiguration: Configuration) {
        super.onConfigurationChanged(newConfiguration)

        // Set synchronously so the composition, which collects themeFlow, recomposes with the new
        // system flag before the window is restyled below.
        themeFlow.value = newConfiguration.isDarkMode

        lifecycleScope.launch {
            val dark = viewModel.isDarkThemeFor(newConfiguration.isDarkMode)
            val window = this@RootActivity.window
            // Here the navigation bits are edited first and configureWindow then replaces the
            // whole systemUiVisibility value, which is the reverse of the order used in
            // observeThemeChange.
            updateSystemBarsAppearance(window, dark)
            configureWindow(dark)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the same path as the back button.
        onBackPressed(); return true
    }

    override fun onDestroy() {
        super.onDestroy(); lifecycle.removeObserver(transportLifecycleObserver)
    }

    /**
     * Marks the system bar colors as already applied, unless the activity is being recreated
     * for a configuration change.
     */
    fun markSystemBarsColorApplied() {
        // isChangingConfigurations is true while the activity is being torn down for recreation,
        // so rotating the device does not mark the colors as applied.
        if (!isChangingConfigurations) {
            viewModel.loaded = true
            viewModel.dirty = true
        }
    }

    private fun applyNightMode(theme: AppTheme) {
        val mode = when (theme) {
            AppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            AppTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            AppTheme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

        // setDefaultNightMode is process-wide in AppCompat, and a change of mode can recreate
        // running activities.
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    private fun updateSystemBarsAppearance(window: Window, isDarkTheme: Boolean) {
        // The bar colors set below are only drawn with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on and
        // both translucent flags off.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // The second argument is a mask, so only the light-navigation bit changes; passing
                // 0 clears it, giving light icons for a dark theme.
                window.insetsController?.setSystemBarsAppearance(
                    if (isDarkTheme) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )

                // Once markSystemBarsColorApplied has set dirty, the navigation color chosen
                // elsewhere is left untouched.
                if (!viewModel.dirty)
                    window.navigationBarColor = colorOf(ColorsR.color.navigationColor)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                window.decorView.systemUiVisibility = when {
                    // Clears or sets only the light-navigation bit and keeps every other
                    // visibility bit as it was.
                    isDarkTheme -> window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    else -> window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }

                if (!viewModel.dirty)
                    window.navigationBarColor = colorOf(ColorsR.color.navigationColor)
            }

            else -> {
                // Before API 26 there are no dark navigation icons, so a light theme forces a
                // black bar to keep the light icons readable; a dark theme leaves the color as it
                // is.
                when (!isDarkTheme) {
                    true -> window.navigationBarColor = Color.BLACK
                    false -> Unit
                }
            }
        }
    }

    private fun configureWindow(isDarkTheme: Boolean) = window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        // loaded guards the status color and dirty guards the navigation color, so each can be
        // frozen on its own.
        if (!viewModel.loaded) statusBarColor = colorOf(ColorsR.color.main_bg)
        if (!viewModel.dirty) navigationBarColor = colorOf(ColorsR.color.navigationColor)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Same mask pattern as the navigation bar: only the light-status bit is touched.
            insetsController?.setSystemBarsAppearance(
                when (isDarkTheme) {
                    true -> 0
                    false -> WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                },
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }

        // Unlike updateSystemBarsAppearance, this replaces the whole value: a dark theme keeps
        // only LAYOUT_STABLE, and a light theme on API 26 and later sets both light bits.
        decorView.systemUiVisibility = when {
            isDarkTheme -> View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            else -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun observeThemeChange(scope: CoroutineScope) {
        scope.launch {
            viewModel.themeState.collect { theme ->
                applyNightMode(theme)

                // setContent replaces the whole composition, so the nav controller, its back stack
                // and every remembered value are rebuilt for each theme.
                setComposableContent(theme)

                val dark = resolveDarkTheme(theme, isDarkTheme)
                val window = this@RootActivity.window
                // configureWindow runs first because it overwrites systemUiVisibility entirely;
                // updateSystemBarsAppearance then adjusts only the navigation bit on top of it.
                configureWindow(dark)
                updateSystemBarsAppearance(window, dark)
            }
        }
    }

    fun resetSystemBarsColor() {
        // Clearing both flags lets the next configureWindow write the status and navigation colors
        // again.
        viewModel.loaded = false
        viewModel.dirty = false

        lifecycleScope.launch {
            val dark = viewModel.isDarkThemeFor(isDarkTheme)
            configureWindow(dark)
        }
    }

    @Suppress("LongMethod")
    private fun setComposableContent(theme: AppTheme) {
        setContent {
            val context = LocalContext.current
            // Created once per composition; its errors are routed to notifier.error.
            val handler = remember {
                ChromeNavigator(context, notifier::error)
            }

            val navController = rememberNavController(handler).apply { ObserveNavController(this) }

            // collectAsState makes each configuration change recompose this content with the new
            // flag.
            val currentTheme = themeFlow.collectAsState().value ?: isDarkTheme
            val dark = resolveDarkTheme(theme, currentTheme)

            // No crossfade: it would compose the navigation anew for the new colours, and with it a second,
            // empty main fragment, which the recreation that the theme change brings keeps.
            AppThemeBase(dark, crossfade = false) {
                RootLayout {
                    Box(
                        modifier = Modifier.background(MaterialTheme.colors.background),
                        contentAlignment = Alignment.TopStart
                    ) {
                        NavHost(navController, startDestination = Routes.Login.route) {
                            loginGraph(navController, analytics) {
                                // The signed-in user's component of the older screens, which Main's fragments read.
                                ClientComponent.Companion().start(applicationContext)
                                // Called when the login graph finishes; the component is started
                                // first because the Main fragments read it.
                                navigateToMain(navController)
                            }

                            addComposableRoute(Routes.Main) {
                                SystemBars(colorResource(ColorsR.color.main_system_bars))
                                // Runs on every composition of this route, in addition to the call
                                // in onCreate.
                                viewModel.listenToThemeSettingChanges()

                                // The lifecycle state is read directly rather than observed, so a
                                // state change alone does not recompose this check; the fragment
                                // is added only when a composition happens while started or
                                // resumed.
                                if (
                                    lifecycle.currentState == Lifecycle.State.STARTED
                                    || lifecycle.currentState == Lifecycle.State.RESUMED
                                )
                                    AndroidFragment<MainFragment>(
                                        modifier = Modifier.fillMaxSize(),
                                        fragmentState = rememberFragmentState(),
                                        arguments = Bundle.EMPTY,
                                        onUpdate = { mainFragmentRef = WeakReference(it) }
                                    )
                            }
                        }

                        // A new session value triggers the LaunchedEffect below, which restarts
                        // for each distinct value.
                        val subscriber by authStateAware.provideSession()
                            .collectAsState(initial = null)

                        // Leaves the main screen once the session is no longer authorized
                        LaunchedEffect(subscriber) {
                            // Every non-Authorized value lands here, except the initial null.
                            // Navigation happens only when Main is on top, so the login flow is
                            // never disturbed.
                            when (subscriber) {
                                is Authorized -> {}
                                null -> {}
                                else -> {
                                    // For example, an unauthorized value while Login is on top
                                    // leaves the stack as it is; only Main on top leads to
                                    // navigation.
                                    val current = navController.currentBackStackEntry?.destination?.route
                                    if (current == Routes.Main.route) {
                                        navController.navigate(Routes.Login.route) {
                                            configureSingleTop()
                                        }
                                    }
                                }
                            }
                        }

                        // The flow starts at null, and null differs from the Main route, so
                        // notifications show before the first entry as well as on every route but
                        // Main.
                        val currentLabel = navController.currentBackStackEntryFlow
                            .collectAsState(initial = null)
                            .value
                            ?.destination
                            ?.route

                        if (currentLabel != Routes.Main.route) NotificationDisplay(notificationChannel)

                        // Declared after the NavHost in the same Box, so these draw above the
                        // screens.
                        BiometricPrompt()
                        DebugWidget(navController)
                    }
                }
            }
        }
    }

    /**
     * Goes to Main with the same single-top options used for the return to Login.
     */
    private fun navigateToMain(controller: NavHostController) = controller.navigate(Routes.Main.route) {
        configureSingleTop()
    }

    private fun NavOptionsBuilder.configureSingleTop() = apply {
        // launchSingleTop stops a second copy of the destination being pushed when it is already
        // on top.
        launchSingleTop = true
        popUpToInclusive()
    }
}
