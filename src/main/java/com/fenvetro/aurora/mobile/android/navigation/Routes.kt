/*
 * Each Route hands NavRoute its pattern and argument types. Its helper functions build the
 * concrete string to navigate to, by filling placeholders with fillParam, appending with
 * withQueryParam or replacing text, and they read the arguments back from the destination's
 * Bundle. Several names point at the same object (Browser and Web at Chrome, Login.WebView at
 * WebLogin, Main.Watchlists at the watchlist routes), so either name reaches one destination. The
 * watchlist create and edit screens get their data from the back stack's saved state, not from the
 * route.
 */
package com.fenvetro.aurora.mobile.android.navigation

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenvetro.aurora.mobile.model.AppUrl

/**
 * Every destination of the app's navigation graphs. A query argument is optional: it has a default,
 * so a route string with the placeholder left in matches its destination too.
 */
object Routes {

    /**
     * A route that can also be handed on as a plain path.
     */
    open class Route(route: String, vararg navArgs: NamedNavArgument) : NavRoute(route, *navArgs) {
        /**
         * Returns the route string that NavRoute holds, with its placeholders when it is a
         * pattern.
         */
        fun path(): String = route
    }

    /** A route whose only argument is the instrument symbol in its path. */
    open class SymbolRoute(route: String) : Route("$route/{symbol}", stringArg("symbol")) {
        /**
         * Uri.encode escapes a slash in the symbol, so the symbol stays one path segment.
         */
        fun destination(symbol: String): NavRoute = NavRoute(fillParam(route, "symbol", Uri.encode(symbol)))
        /**
         * Throws IllegalArgumentException when the symbol is missing.
         */
        fun symbol(arguments: Bundle?): String = requireNotNull(arguments?.getString("symbol"))
    }

    /** A watchlist route whose screen takes the watchlist its caller left in the back stack. */
    open class WatchlistDataRoute(route: String) : Route(route) {
        /**
         * The data sits on the caller's entry, which is the previous entry once this screen is on
         * top.
         */
        fun screenData(navController: NavController): Parcelable? =
            navController.previousBackStackEntry?.savedStateHandle?.get(WATCHLIST_KEY)

        operator fun invoke(navController: NavController, data: Parcelable): NavRoute {
            // Must run on the caller's entry before navigating; the route it returns is this route
            // unchanged and carries no data itself.
            navController.currentBackStackEntry?.savedStateHandle?.set(WATCHLIST_KEY, data)
            return this
        }
    }

    /**
     * Create and Edit store their data under this same key.
     */
    private const val WATCHLIST_KEY = "watchlist"

    private fun stringArg(name: String) = navArgument(name) { type = NavType.StringType }

    /**
     * Nullable with a null default, so a route that omits the parameter reads as null.
     */
    private fun optionalStringArg(name: String) = navArgument(name) {
        type = NavType.StringType
        nullable = true
        defaultValue = null
    }

    /** Sign-up; the splash opens it for a new user. */
    val route: NavRoute = Route("signup")

    fun signup(): NavRoute = route

    /**
     * The destination of a server-given link: an in-app route, a page in the app's web view or one in
     * the browser. Null when there is no link.
     */
    fun createRoute(type: AppUrl.Type, value: String?): NavRoute? {
        // A null or blank value gives no route, whatever the type.
        if (value.isNullOrBlank()) return null
        // The three content links listed go to their screens; any other in-app value is handed to
        // NavRoute unchanged as a route string.
        return when (type) {
            // The server names the app's own screens by content links (those the menu maps to its items).
            AppUrl.Type.IN_APP -> when (value) {
                "app://content/news" -> Main.News.List
                "app://content/history/trades" -> Main.Menu.history()
                "app://content/account/statement" -> Main.Menu.AccountStatement
                else -> NavRoute(value)
            }
            // The web view gets no title for server links.
            AppUrl.Type.INTERNAL_WEB -> Webview.forPage(value, null)
            AppUrl.Type.EXTERNAL_WEB -> Chrome.forUrl(value)
        }
    }

    /** The splash. With reset set, it forgets the skip of sign-up. */
    object Start : Route(
        "start?reset={reset}",
        navArgument("reset") {
            type = NavType.BoolType
            defaultValue = false
        },
    ) {
        // The Boolean is filled in as the reset query value.
        fun create(reset: Boolean): NavRoute = NavRoute(fillParam(route, "reset", reset))

        // getBoolean gives false for a missing key, and null arguments give false too.
        fun isReset(arguments: Bundle?): Boolean = arguments?.getBoolean("reset") ?: false

        /** The start after the profile of the given user is gone. */
        fun route(id: Any?): NavRoute = create(true)
    }

    /** The login screens. The login graph is entered through the splash. */
    object Login {
        /**
         * The login graph takes the splash's pattern as its route string.
         */
        val route: String = Start.route

        fun form(): NavRoute = Form

        fun loginRoute(): NavRoute = Form

        fun passcode(): NavRoute = Passcode

        fun passcodeRoute(): NavRoute = Passcode

        /**
         * Form and Passcode are private. form() and loginRoute() give the same Form route, and
         * passcode() and passcodeRoute() give the same Passcode route.
         */
        private val Form = Route("login/form")

        private val Passcode = Route("login/passcode")

        object LoginLastUser : Route("login/last_user?from={from}", optionalStringArg("from")) {
            enum class FromDestination { Splash, Passcode }

            // The enum's name goes in with its capitals, such as Splash or Passcode.
            fun create(from: FromDestination): NavRoute = NavRoute(fillParam(route, "from", from.name))
        }

        object WebLogin : Route("login/web?url={url}", optionalStringArg("url")) {
            fun withUrl(url: String): NavRoute = NavRoute(fillParam(route, "url", Uri.encode(url)))

            fun create(url: String): NavRoute = withUrl(url)

            /**
             * A missing url parses as an empty Uri rather than failing.
             */
            fun parseUrl(arguments: Bundle?): Uri = Uri.parse(arguments?.getString("url").orEmpty())
        }

        val WebView = WebLogin
    }

    /** The tips that follow a login: creating a passcode, then turning on the biometric login. */
    object Onboard {
        val passcode: NavRoute = Route("onboard/passcode")
        val biometric: NavRoute = Route("onboard/biometric")
    }

    object Auth {
        object Server {
            /**
             * Both server routes sit under debug/ and take no arguments.
             */
            val add: NavRoute = Route("debug/server/add")
            val select: NavRoute = Route("debug/server/select")
        }
    }

    /** A page in a Chrome custom tab. */
    object Chrome {
        /**
         * Chrome is a plain object, not a Route, so only this pattern string and the helpers live
         * here.
         */
        const val route = "chrome?url={url}"

        fun forUrl(url: String): NavRoute = NavRoute(withUrl(url))

        fun getUrl(arguments: Bundle?): Uri = Uri.parse(arguments?.getString("url").orEmpty())

        /**
         * Replaces the placeholder with plain text replace: forUrl("a b") gives chrome?url=a%20b,
         * because Uri.encode turns the space into %20.
         */
        private fun withUrl(url: String) = route.replace("{url}", Uri.encode(url))
    }

    val Browser = Chrome

    val Web = Chrome

    /** A page in the app's own web view. */
    object Webview : Route(
        "webview?url={url}&title={title}",
        optionalStringArg("url"),
        optionalStringArg("title"),
    ) {
        /**
         * Starts from bare webview and appends url and title with withQueryParam, which gets the
         * url as given rather than encoded here.
         */
        fun forPage(url: String, title: String?): NavRoute =
            NavRoute(withQueryParam(withQueryParam("webview", "url", url), "title", title))

        fun getUrl(arguments: Bundle?): Uri = Uri.parse(arguments?.getString("url").orEmpty())

        fun getTitle(arguments: Bundle?): String? = arguments?.getString("title")
    }

    val WebView = Webview

    /** The signed-in area: the main screen with its tabs. */
    object Main : Route("main") {
        val Home: NavRoute = Route("main/home")

        object Watchlist : Route("main/watchlist") {
            fun allWatchlistsRoute(): NavRoute = AllWatchlists

            fun addInstrumentRoute(): NavRoute = AddInstrument

            private val AllWatchlists = Route("main/watchlist/all")

            private val AddInstrument = Route("main/watchlist/add_instrument")

            // Their screens read the watchlist through screenData, so callers go through invoke
            // first.
            object Create : WatchlistDataRoute("main/watchlist/create")

            object Edit : WatchlistDataRoute("main/watchlist/edit")
        }

        /** The watchlist destinations as the legacy watchlist screens name them. */
        object Watchlists {
            /**
             * These are the same objects as Watchlist's routes, so either name reaches one
             * destination.
             */
            val home: NavRoute = Watchlist
            val emptyState: NavRoute = Watchlist.addInstrumentRoute()
            val WatchListDetails = Watchlist.Edit
            val AggregatedWatchlist = Watchlist.Create
        }

        object Portfolio : Route(
            "main/portfolio?tab={tab}",
            optionalStringArg("tab"),
        ) {
            enum class Tab { Positions, Orders }

            /**
             * The enum name goes in as written, for example Positions.
             */
            fun withTab(tab: Tab): NavRoute = NavRoute(fillParam(route, "tab", tab.name))

            /**
             * Matching is exact: a missing tab, or a name in another case such as positions, gives
             * null.
             */
            fun tabFrom(arguments: Bundle?): Tab? =
                arguments?.getString("tab")?.let { name -> Tab.entries.firstOrNull { it.name == name } }
        }

        object Search {
            val route: NavRoute = Route("main/search")
            /**
             * route and root are the same Route.
             */
            val root: NavRoute = route
        }

        object Menu : Route("main/menu") {
            /**
             * These are getters, so each read returns the News.List or Settings.Root object.
             */
            val News: NavRoute get() = Main.News.List
            val Settings: NavRoute get() = Main.Settings.Root

            fun history(): NavRoute = History

            private val History = Route("main/menu/history")

            object AccountStatement : Route("main/menu/account_statement")
        }

        object News {
            object List : Route("main/news") {
                /** A news item, opened in a Chrome custom tab. */
                object Details {
                    private const val PATTERN = "main/news/item?url={url}"

                    /**
                     * Not a Route. from swaps the placeholder for the encoded url, so a b gives
                     * main/news/item?url=a%20b; buildPattern returns the pattern itself.
                     */
                    fun from(url: String): NavRoute = NavRoute(PATTERN.replace("{url}", Uri.encode(url)))

                    fun buildPattern(): String = PATTERN

                    fun getUrl(arguments: Bundle?): Uri = Uri.parse(arguments?.getString("url").orEmpty())
                }
            }
        }

        object Accounts : Route("main/accounts") {
            /**
             * accountId is registered as a long path argument.
             */
            object CashBalances : Route("main/accounts/cash_balances/{accountId}", NavRoute.longArg("accountId")) {
                fun toRoute(accountId: Long): NavRoute = NavRoute(fillParam(route, "accountId", accountId))

                /**
                 * Null arguments give 0, and getLong also gives 0 for a missing key.
                 */
                fun getArgument(entry: NavBackStackEntry): Long = entry.arguments?.getLong("accountId") ?: 0L
            }

            object Details {
                /**
                 * Account details and cash balances are one destination.
                 */
                fun withAccountId(accountId: Long): NavRoute = CashBalances.toRoute(accountId)
            }
        }

        object Settings {
            object Root : Route("main/settings") {
                fun themeSwitcher(): NavRoute = Theme

                private val Theme = Route("main/settings/theme")

                object Passcode {
                    // Create and change are separate routes, reached only through create() and
                    // change().
                    private val Create = Route("main/settings/passcode/create")
                    private val Change = Route("main/settings/passcode/change")

                    fun create(): NavRoute = Create

                    fun change(): NavRoute = Change
                }

                object Profile {
                    private val Deletion = Route("main/settings/profile/deletion")
                    private val Confirmation = Route("main/settings/profile/deleted")

                    fun deletion(): NavRoute = Deletion

                    fun confirmation(): NavRoute = Confirmation
                }
            }
        }

        val OrderEntry: NavRoute = Route("main/order_entry")

        /** Where a user without positions or orders goes to trade: the watchlist. */
        object Trade {
            // Returns the watchlist pattern as a plain path.
            fun path(): String = Watchlist.route
        }

        /**
         * Trading is the Watchlist object itself.
         */
        val Trading: NavRoute = Watchlist
    }

    object SymbolDetails : SymbolRoute("symbol") {
        /**
         * Each nested route adds /{symbol} to its prefix, for example symbol/info/{symbol}.
         */
        object TradingScreen : SymbolRoute("symbol/trading_screen")

        object TradingView : SymbolRoute("symbol/trading_view")

        object InstrumentInfo : SymbolRoute("symbol/info")
    }

    /** An instrument opened from the legacy watchlist: its symbol details. */
    object InstrumentDetails {
        /**
         * The id is used as the symbol and encoded into symbol/{symbol}.
         */
        fun byId(id: String): NavRoute = SymbolDetails.destination(id)

        /** The instrument info screen, which the TradingView screen's info button opens. */
        object BySymbolRoute {
            // Called as BySymbolRoute(symbol).
            operator fun invoke(symbol: String): NavRoute = SymbolDetails.InstrumentInfo.destination(symbol)
        }
    }

    /** The symbol given to the legacy trading screen and the TradingView screen. */
    object Trade {
        object Quote {
            object Args {
                /**
                 * Throws IllegalArgumentException when the symbol argument is absent.
                 */
                fun getSymbol(arguments: Bundle): String = requireNotNull(arguments.getString("symbol"))
            }
        }
    }

    object App {
        object Trade {
            object TradingView {
                /**
                 * Returns the symbol argument itself, and throws when it is absent.
                 */
                fun getRoute(arguments: Bundle): String = requireNotNull(arguments.getString("symbol"))
            }
        }
    }

    /** A position: this destination picks the single or the net position screen for its code. */
    object PositionDetails : Route("position/{positionCode}", stringArg("positionCode")) {
        /**
         * The Route built here is a filled string with no registered arguments, used only to
         * navigate.
         */
        fun create(positionCode: String): Route = Route(fillParam(route, "positionCode", Uri.encode(positionCode)))

        /**
         * withPositionId and routeFor both give create's route.
         */
        fun withPositionId(positionCode: String): NavRoute = create(positionCode)

        fun routeFor(positionCode: String): NavRoute = create(positionCode)

        fun positionCode(arguments: Bundle?): String = requireNotNull(arguments?.getString("positionCode"))

        /**
         * The pattern is the prefix, then the account id and the position code as path segments,
         * then the symbol as an optional query value.
         */
        open class Kind(route: String) : Route(
            "$route/{accountId}/{positionCode}?instrumentSymbol={instrumentSymbol}",
            NavRoute.longArg("accountId"),
            stringArg("positionCode"),
            optionalStringArg("instrumentSymbol"),
        ) {
            // Fills accountId, then positionCode, then instrumentSymbol; the code and the symbol
            // go through Uri.encode, and the account id is written as a number.
            fun buildRoute(positionCode: String, accountId: Long, instrumentSymbol: String): NavRoute =
                NavRoute(
                    fillParam(
                        fillParam(fillParam(route, "accountId", accountId), "positionCode", Uri.encode(positionCode)),
                        "instrumentSymbol",
                        Uri.encode(instrumentSymbol),
                    )
                )

            // Null arguments give 0.
            fun accountId(arguments: Bundle?): Long = arguments?.getLong("accountId") ?: 0L

            fun positionCode(arguments: Bundle?): String = requireNotNull(arguments?.getString("positionCode"))

            fun instrumentSymbol(arguments: Bundle?): String? = arguments?.getString("instrumentSymbol")
        }

        object Single : Kind("position/single")

        object Net : Kind("position/net")
    }

    object OrderDetails : Route(
        "order/details/{orderId}?accountId={accountId}&currency={currency}&orderGroupId={orderGroupId}&instrument={instrument}",
        stringArg("orderId"),
        optionalStringArg("accountId"),
        optionalStringArg("currency"),
        optionalStringArg("orderGroupId"),
        optionalStringArg("instrument"),
    ) {
        /** The details flow needs the order's [instrument] (its symbol); an OCO order's [orderGroupId] opens both its orders. */
        fun create(accountId: Any, currency: String, orderId: Any, instrument: String? = null, orderGroupId: String? = null): Route {
            // Built from a literal path rather than the pattern: the order id is encoded into the
            // path, then accountId as text and currency are appended.
            val path = withQueryParam(
                withQueryParam("order/details/${Uri.encode(orderId.toString())}", "accountId", accountId.toString()),
                "currency",
                currency,
            )
            // orderGroupId and instrument go on last, and both may be null.
            return Route(withQueryParam(withQueryParam(path, "orderGroupId", orderGroupId), "instrument", instrument))
        }

        fun orderId(arguments: Bundle?): String = requireNotNull(arguments?.getString("orderId"))

        fun orderGroupId(arguments: Bundle?): String? = arguments?.getString("orderGroupId")

        fun instrumentToConsume(arguments: Bundle?): String? = arguments?.getString("instrument")
    }

    /** Order types that the create-order routes carry. */
    object OrderEntry {
        enum class OrderType { Market, Limit, Stop, Oco }
    }
}
