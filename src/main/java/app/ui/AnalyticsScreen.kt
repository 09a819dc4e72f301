package app.ui

/** The analytics screen events that the menu and portfolio graphs log. */
object AnalyticsScreen {
    @JvmField
    val MENU: NamedParamsEvent = object : Screen("menu_screen", emptyMap<String, String>()) {}

    @JvmField
    val Portfolio: NamedParamsEvent = object : Screen("portfolio_screen", emptyMap<String, String>()) {}
}
