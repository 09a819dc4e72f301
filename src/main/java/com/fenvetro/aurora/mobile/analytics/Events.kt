/*
 * Event classes hand NamedParamsEvent an event name and its key-value pairs, and they turn enum
 * arguments into the enums' lower-case strings. The nested objects only group the events and
 * values by screen. The enums that belong to no event class here only carry such strings.
 */
package com.fenvetro.aurora.mobile.analytics

import app.ui.NamedParamsEvent

/** Values that the analytics events of the screens put in their parameters. */
object Events {
    object Watchlist {
        object Selector {
            /** The tab of the watchlist selector that an event comes from. */
            enum class WatchlistType(val value: String) { PUBLIC("public"), PRIVATE("private") }
        }

        /** The full watchlist screen's events. */
        object Main {
            /**
             * For example, ModeChange("w", Mode.LIST) is the event watchlist_mode_change with
             * watchlist = "w" and mode = "list".
             */
            class ModeChange(watchlist: String, mode: Mode) :
                NamedParamsEvent("watchlist_mode_change", "watchlist" to watchlist, "mode" to mode.value) {
                enum class Mode(val value: String) { CARD("card"), LIST("list") }
            }

            class InstrumentAdd(watchlist: String, source: Source) :
                NamedParamsEvent("watchlist_instrument_add", "watchlist" to watchlist, "source" to source.value) {
                enum class Source(val value: String) { FLOATING("floating"), EMPTY("empty") }
            }
        }
    }

    object Portfolio {
        /** How a portfolio list shows its items: one by one, or summed per instrument. */
        enum class DisplayMode(val paramValue: String) {
            SINGLE("single"), NET("net");

            /**
             * paramValue is what goes into a parameter; value reads the same string, so either
             * name gives it.
             */
            val value get() = paramValue
        }

        enum class PortfolioTab(val paramValue: String) { POSITIONS("positions"), ORDERS("orders") }
    }

    object Instrument {
        object Details {
            object Chart {
                /** The chart's portfolio overlay switched from [previous] to [portfolio]. */
                class PortfolioChange(instrument: String, portfolio: Portfolio, previous: Portfolio) :
                    NamedParamsEvent(
                        "chart_portfolio_change",
                        "instrument" to instrument, "portfolio" to portfolio.value, "previous" to previous.value
                    ) {
                    /**
                     * NONE is sent as "none" on either side of the change, so a switch from no
                     * overlay to positions reads previous = "none" and portfolio = "positions".
                     */
                    enum class Portfolio(val value: String) { NONE("none"), POSITIONS("positions"), ORDERS("orders") }
                }
            }
        }
    }

    object Order {
        /** The order entry screen's values. */
        object Create {
            object OrderType {
                /** The order entry type that an event names (the order editor's entry types). */
                enum class Item(val value: String) {
                    /**
                     * Each string is the entry name in lower snake case; for example, CASH_LIMIT
                     * is sent as "cash_limit".
                     */
                    UNDEFINED("undefined"), MARKET("market"), LIMIT("limit"), STOP("stop"), OCO("oco"),
                    CASH_MARKET("cash_market"), CASH_LIMIT("cash_limit"), CASH_STOP("cash_stop")
                }
            }

            object ChangeSide {
                enum class Side(val value: String) { BUY("buy"), SELL("sell") }
            }
        }
    }
}
