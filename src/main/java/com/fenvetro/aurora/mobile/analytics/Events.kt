package com.fenvetro.aurora.mobile.analytics

/** Values that the analytics events of the screens put in their parameters. */
object Events {
    object Watchlist {
        object Selector {
            /** The tab of the watchlist selector that an event comes from. */
            enum class WatchlistType(val value: String) { PUBLIC("public"), PRIVATE("private") }
        }
    }

    object Portfolio {
        /** How a portfolio list shows its items: one by one, or summed per instrument. */
        enum class DisplayMode(val paramValue: String) {
            SINGLE("single"), NET("net");

            val value get() = paramValue
        }

        enum class PortfolioTab(val paramValue: String) { POSITIONS("positions"), ORDERS("orders") }
    }
}
