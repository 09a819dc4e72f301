/*
 * Adds a Navigation destination type that opens a URL in a Custom Tab instead of showing a screen.
 * Each destination holds a function that turns the navigation arguments into a
 * ChromeDestinationBuilder. navigate applies that builder's colours, runs its onClick and launches
 * its URL. A missing browser activity is reported to the listener. Because navigate returns null,
 * nothing is pushed on the back stack.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.fenvetro.aurora.mobile.navigation.chrome.utils.error.NavigationChromeException

@Navigator.Name("chrome")
class ChromeNavigator(
    private val context: Context,
    private var navigationErrorListener: ChromeActivityNotFoundListener,
) : Navigator<ChromeNavigator.ChromeDestination>() {
    override fun navigate(
      destination: ChromeDestination,
      args: Bundle?,
      navOptions: NavOptions?,
      extras: Navigator.Extras?,
    ): NavDestination? {
        val config: ChromeDestinationBuilder?
        var uri: Uri
        var builder: CustomTabsIntent.Builder
        var defaultIntent: CustomTabsIntent
        val builderCustomTabColorSchemeParams: CustomTabColorSchemeParams.Builder
        // A null result, as from the default builder, skips the launch below, but the method still
        // returns normally.
        config = destination.builder(args)
        builder = CustomTabsIntent.Builder()
        builderCustomTabColorSchemeParams = CustomTabColorSchemeParams.Builder()
        // Zero means unset. Any other value is passed to ContextCompat.getColor, so it must be a
        // colour resource ID, not a raw colour.
        if (config != null && config.toolbarColor != 0) builderCustomTabColorSchemeParams.setToolbarColor(ContextCompat.getColor(context, config.toolbarColor))
        if (config != null && config.navigationBarColor != 0) builderCustomTabColorSchemeParams.setNavigationBarColor(ContextCompat.getColor(context, config.navigationBarColor))
        builder.setDefaultColorSchemeParams(builderCustomTabColorSchemeParams.build())
        try {
            defaultIntent = builder.build()
            if (config != null) {
                uri = config.url
                // onClick runs before launchUrl, so it has already run when the launch throws.
                config.onClick()
                defaultIntent.launchUrl(context, uri)
            }
        } catch (e: ActivityNotFoundException) {
            // The error reaches the listener only when the exception carries a message; otherwise
            // it is dropped.
            e.message?.also {
                navigationErrorListener.onChromeActivityNotFound(NavigationChromeException.ChromeActivityNotFoundException(it, e))
            }
        }
        return null
    }

    override fun createDestination(): ChromeDestination = ChromeDestination(this)

    public class ChromeDestination(
      navigator: Navigator<out NavDestination>,
      builder: (Bundle?) -> ChromeDestinationBuilder? = { null },
    ) : NavDestination(navigator) {
        // Maps the navigation arguments to the tab settings; null means nothing is opened.
        public var builder: (Bundle?) -> ChromeDestinationBuilder?

        init {
            this.builder = builder
        }
    }

    /**
     * Reports success without changing any state, since navigate never adds an entry.
     */
    public override fun popBackStack(): Boolean = true

    public class ChromeDestinationBuilder(
        navigator: ChromeNavigator,
        route: String,
    ) : NavDestinationBuilder<NavDestination>(navigator, route) {
        public var toolbarColor: Int = 0

        public var navigationBarColor: Int = 0

        public var url: Uri = Uri.EMPTY

        public var onClick: () -> Unit = {}
    }
}

/**
 * A destination on this graph that opens its page in a Custom Tab: [configure] sets the tab's
 * colours, URL and click action from each visit's arguments.
 */
fun NavGraphBuilder.addChromeRoute(
    route: String,
    configure: ChromeNavigator.ChromeDestinationBuilder.(Bundle?) -> Unit,
) {
    // The ChromeNavigator must already be registered with the graph's navigator provider, or this
    // lookup throws.
    val navigator = provider.getNavigator(ChromeNavigator::class.java)
    // A fresh ChromeDestinationBuilder is made on every navigation, so settings from one visit
    // never carry into the next. The route is also set on the destination so it can be reached by
    // name.
    addDestination(ChromeNavigator.ChromeDestination(navigator) { arguments ->
        ChromeNavigator.ChromeDestinationBuilder(navigator, route).apply { configure(arguments) }
    }.also { it.route = route })
}
