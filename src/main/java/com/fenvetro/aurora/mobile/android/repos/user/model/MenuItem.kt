/*
 * Models the server's menu entries the menu screen can draw: links to an external or in-app url,
 * titles, dividers, and fixed screens such as news, trade history and the account statement. Every
 * entry carries a display mode, so the screen can place any kind as a primary button or as a menu
 * line.
 */
package com.fenvetro.aurora.mobile.android.repos.user.model

/**
 * A server menu entry as the menu screen shows it. displayMode tells a primary button from a menu
 * line.
 */
sealed class MenuItem {
    abstract val displayMode: DisplayMode

    enum class DisplayMode { PRIMARY_BUTTON, MENU_ITEM }

    data class AccountStatement(override val displayMode: DisplayMode, val icon: String) : MenuItem()

    data class Divider(override val displayMode: DisplayMode) : MenuItem()

    /**
     * ExternalUrl and InternalUrl have the same fields; only the type tells them apart.
     */
    data class ExternalUrl(
        val name: String,
        val url: String,
        val icon: String,
        override val displayMode: DisplayMode,
    ) : MenuItem()

    data class InternalUrl(
        val name: String,
        val url: String,
        val icon: String,
        override val displayMode: DisplayMode,
    ) : MenuItem()

    data class News(override val displayMode: DisplayMode, val icon: String) : MenuItem()

    data class Title(val name: String, override val displayMode: DisplayMode) : MenuItem()

    data class TradeHistory(override val displayMode: DisplayMode, val icon: String) : MenuItem()
}
