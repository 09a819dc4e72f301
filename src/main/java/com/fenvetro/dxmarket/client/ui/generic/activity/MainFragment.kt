/*
 * Hosts the app's main screen, a Compose view inside a fragment layout that ties navigation,
 * notifications, theme and bottom bar visibility to MainViewModel. Creation installs a child
 * fragment factory that reads navController lazily, so it sees the controller that composition
 * assigns later. The composition shows view model state, follows navigation events, maps the
 * current route back to a selected screen and reports whether the bottom bar should show.
 * Configuration changes repaint the background, re-open the current destination and push the
 * dark-mode flag into configurationFlow. Close events come in through the nested processor, which
 * asks the visible child before navigating up.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.currentDestinationFlow
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2 as NotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.notification.view.NotificationDisplay
import com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionsPrompt
import com.fenvetro.aurora.mobile.android.presentation.utils.hideKeyboard
import com.fenvetro.aurora.mobile.android.presentation.views.utils.Keyboard
import com.fenvetro.dxmarket.client.ui.generic.ClosableFragment
import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.InvalidateActionBarEvent
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.FragmentMainBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.AnalyticsSink as AnalyticsManager
import app.ui.SnackbarContent as AppNotification
import app.ui.ChromeNavigator
import common.ComposableContent
import app.ui.EventFilter
import app.ui.NavigationFragmentFactory as MainFragmentFactory
import app.ui.Validator
import common.appComponent
import common.appServices
import common.autoDispose
import common.findNavHostFragment
import common.getColorByResAttributeId
import app.ui.isDarkMode
import app.ui.isDarkTheme
import app.ui.keyboardAsState

class MainFragment : ComposableContent(R.layout.fragment_main), Validator,
    FragmentManager.OnBackStackChangedListener {

    lateinit var analyticsManager: AnalyticsManager
    private val binding: FragmentMainBinding by viewBinding(FragmentMainBinding::bind)
    private var navController: NavController? = null

    val viewModel: MainViewModel by viewModels()

    lateinit var notificationChannel: NotificationChannel

    /**
     * Stays null until the first configuration change; while null, the composition falls back to
     * the context's own dark-theme flag.
     */
    private val configurationFlow = MutableStateFlow<Boolean?>(null)

    override fun accepts(event: EventFilter?): Boolean {
        // A null event yields false; otherwise the event decides by visiting a new processor bound
        // to this fragment.
        return event?.accepts(AbstractHelperProcessor(this)) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val services = requireContext().appServices()
        val component = requireContext().appComponent()
        // Set before super.onCreate so that child fragments restored from saved state are built by
        // this factory. The trailing lambda reads the field on each call, so it returns null until
        // the composition assigns a controller.
        childFragmentManager.fragmentFactory = MainFragmentFactory(
            services,
            component,
            component,
            component,
            component,
            component
        ) { navController }

        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, once for each creation of this fragment.
        component.startupActions().run()
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on each resume; each emitted list goes to submitNotifications and any
        // error goes to the notification channel's error handler.
        requireContext().appComponent().notificationSource().notifications()
            .subscribe(::submitNotifications, notificationChannel::error)
            .autoDispose(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeThemeChange()

        childFragmentManager.addOnBackStackChangedListener(this)
        binding.composeView.setContent {
            val state by viewModel.state.collectAsState()
            val context = LocalContext.current
            // Remembered so recomposition reuses one navigator instead of building a new one that
            // would reset the controller.
            val chromeNavigator = remember {
                ChromeNavigator(context, notificationChannel::error)
            }
            // Stores the Compose controller in the field used by navigateBack, isMainRoute and the
            // fragment factory lambda.
            val navController = rememberNavController(chromeNavigator).also { navController ->
                this.navController = navController
            }
            val darkTheme by configurationFlow.collectAsState()
            MainScreen(
                state,
                analyticsManager,
                darkTheme ?: requireContext().isDarkTheme,
                navController = navController,
                onAction = viewModel.onAction
            )
            // Only shown on API 33 and above, where posting notifications needs a runtime
            // permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PushNotificationPermissionsPrompt()
            }
            NotificationDisplay(notificationChannel)
            // Keyed on the flow object, so collection keeps running across recompositions and
            // restarts only if that object changes.
            LaunchedEffect(viewModel.navigationEvents) {
                viewModel.navigationEvents.collect { event ->
                    when (event) {
                        is MainViewModel.NavigationEvent.Open ->
                            navController.navigateTo(routeFor(event.target).route)
                    }
                }
            }
            // Exact route matches are checked first; a route that merely starts with the Portfolio
            // route, such as a nested portfolio page, still selects Portfolio. Routes that match
            // nothing give null, which leaves the current selection unchanged.
            LaunchedEffect(navController) {
                navController.currentDestinationFlow()
                    .collect {
                        when {
                            it.route == Routes.Main.Home.route -> MainViewModel.State.Screen.Home
                            it.route == Routes.Main.Watchlist.route -> MainViewModel.State.Screen.Watchlist
                            it.route == Routes.Main.Portfolio.route -> MainViewModel.State.Screen.Portfolio
                            it.route == Routes.Main.Search.root.route -> MainViewModel.State.Screen.Search
                            it.route == Routes.Main.Menu.route -> MainViewModel.State.Screen.Menu
                            it.route?.startsWith(Routes.Main.Portfolio.route) == true ->
                                MainViewModel.State.Screen.Portfolio

                            else -> null
                        }?.let {
                            viewModel.onAction(MainViewModel.Action.SelectScreen(it))
                        }
                    }
            }
            val keyboard = keyboardAsState()
            val currentDestination = navController.currentDestinationFlow().collectAsState(null)
            // Re-runs whenever the keyboard state or the destination changes. For example, on Home
            // with the keyboard open the bar shows, and on any non-main route it hides whatever
            // the keyboard state is.
            LaunchedEffect(keyboard.value, currentDestination.value) {
                // Bottom bar is hidden while the keyboard is open on the search screen
                val show = isMainRoute() && (
                        keyboard.value == Keyboard.Closed ||
                                currentDestination.value?.route != Routes.Main.Search.root.route
                        )
                viewModel.onAction(MainViewModel.Action.SetBottomBarVisible(show))
            }
        }
    }

    override fun onBackStackChanged() {
        // The activity can be null while the fragment is detached, in which case nothing happens.
        activity?.window?.decorView?.let { hideKeyboard(it) }
    }

    private fun applyBackgroundColor() {
        val context = binding.root.context
        binding.backgroundView.setBackgroundColor(
            context.getColorByResAttributeId(R.attr.mainBackground)
        )
    }

    fun handleCloseSource(source: Any?): Boolean {
        // Returns false when there is no visible child or the child is not a ClosableFragment.
        return currentChildFragment()?.onCloseRequested(source) ?: false
    }

    fun navigateBack() {
        // On a top-level tab this does nothing, so back from the main tabs is not handled here.
        if (!isMainRoute()) {
            navController?.navigateUp()
        }
    }

    private fun isMainRoute(): Boolean {
        // A null route fails both checks, since null is not in the array and orEmpty turns it into
        // an empty string. Any route containing that portfolio text also counts as main.
        return navController?.currentDestination?.route in arrayOf(
            Routes.Main.Home.route,
            Routes.Main.Watchlist.route,
            Routes.Main.Portfolio.route,
            Routes.Main.Search.root.route,
            Routes.Main.Menu.route,
        ) || navController?.currentDestination?.route.orEmpty().contains("portfolio_fragment")
    }

    private fun observeThemeChange() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, so collection ends with the view. distinctUntilChanged
            // repaints only when the theme value changes, and the first emitted value paints the
            // initial background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state
                    .map { state -> state.theme }
                    .distinctUntilChanged()
                    .collect { applyBackgroundColor() }
            }
        }
    }

    // Re-opens the current destination so that it picks up the new configuration
    private fun reloadCurrentDestination() {
        // Does nothing when no nav host fragment is found.
        val fragment = childFragmentManager.findNavHostFragment() ?: return
        try {
            val navController = fragment.findNavController()
            val currentDestination = navController.currentDestination ?: return
            // Navigating to the same id while popping it inclusively replaces the entry instead of
            // stacking a duplicate, and it reuses the stored arguments. Any exception is caught
            // and dropped.
            navController.navigate(
                currentDestination.id, navController.currentBackStackEntry?.arguments, NavOptions.Builder()
                    .setPopUpTo(currentDestination.id, true)
                    .build()
            )
        } catch (e: Throwable) {
            // ignored
        }
    }

    private fun currentChildFragment(): ClosableFragment? =
        childFragmentManager.primaryNavigationFragment?.childFragmentManager?.let {
            // Only the first fragment of the nav host's child manager is considered.
            if (it.fragments.size != 0) it.fragments[0] else null
        } as? ClosableFragment

    private fun submitNotifications(notifications: List<AppNotification>) {
        notifications.forEach { notificationChannel.show(it) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The background and destination are refreshed first; setting the flow then recomposes
        // MainScreen with the new theme flag.
        applyBackgroundColor()
        reloadCurrentDestination()
        configurationFlow.value = newConfig.isDarkMode
    }

    /**
     * Reports close, options-menu and action-bar events as handled by returning true, so the event
     * counts as consumed.
     */
    class AbstractHelperProcessor(val mFragment: MainFragment) :
        DefaultUIEventProcessor() {

        override fun onCloseFragment(event: CloseFragmentEvent): Boolean {
            // When no source check is asked for, it navigates back at once; otherwise only if the
            // child agrees. It returns true either way, even when the child refuses.
            if (!event.shouldCheckSource() || mFragment.handleCloseSource(event.source)) {
                mFragment.navigateBack()
            }
            return true
        }

        override fun onInvalidateOptionsMenu(event: InvalidateOptionsMenuEvent): Boolean {
            return true
        }

        override fun onInvalidateActionBar(event: InvalidateActionBarEvent): Boolean {
            return true
        }
    }
}
