/*
 * Holds three parameterless events, each an anonymous NamedParamsEvent made once. @JvmField lets
 * Java read them as static fields.
 */
package app.ui

/** The watchlist screens' analytics events that carry no values. */
object WatchlistSelectorEvents {
    @JvmField
    val SCREEN: NamedParamsEvent = object : NamedParamsEvent("watchlist_selector_screen") {}

    @JvmField
    val CLOSE: NamedParamsEvent = object : NamedParamsEvent("watchlist_selector_close") {}

    @JvmField
    val EDIT_NAME_CLICKED: NamedParamsEvent = object : NamedParamsEvent("watchlist_edit_name_click") {}
}
