/*
 * Holds three analytics screen events as single shared instances, each an anonymous subclass of
 * Screen with no parameters. @JvmField exposes them to Java as static fields, so Java code reads
 * ScreenIds.MENU directly.
 */
package app.ui

/** The analytics screen events of the main tabs, by the ids their routes log. */
object ScreenIds {
    @JvmField
    val MENU: NamedParamsEvent = object : Screen("menu_screen", emptyMap<String, String>()) {}

    @JvmField
    val Portfolio: NamedParamsEvent = object : Screen("portfolio_screen", emptyMap<String, String>()) {}

    @JvmField
    val SEARCH: NamedParamsEvent = object : Screen("search_screen", emptyMap<String, String>()) {}
}

/** The main tabs' screen events under the name the menu and portfolio graphs import. */
typealias AnalyticsScreen = ScreenIds
