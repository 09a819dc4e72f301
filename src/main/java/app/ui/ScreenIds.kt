package app.ui

/** The analytics screen events of the main tabs, by the ids their routes log. */
object ScreenIds {
    @JvmField
    val SEARCH: NamedParamsEvent = object : Screen("search_screen", emptyMap<String, String>()) {}
}
