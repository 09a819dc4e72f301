package app.ui

/**
 * The server feeds that the older screens open through their client: accounts (ACCOUNTS, and FEED for the
 * account model), positions, orders (ORDERS, GENERAL, ORDER_RESPONSE), the close-by candidates of a position
 * and the instrument search.
 */
enum class Endpoint {
    ACCOUNTS,
    FEED,
    POSITIONS,
    ORDERS,
    GENERAL,
    ORDER_RESPONSE,
    POSITION_CLOSE_BY,
    INSTRUMENTS_SEARCH,
}
