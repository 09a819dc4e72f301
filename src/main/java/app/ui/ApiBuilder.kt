/*
 * Combines a position repository and an orders repository behind PortfolioSources, both built over
 * the same client and API factory.
 */
package app.ui

/** The trading screen's portfolio for the widgets and the flows it opens: its positions (Provider) and orders (ValueProvider2). */
interface PortfolioSources : Provider, ValueProvider2

/** Builds the trading screen's portfolio sources over the client and the server's API. */
class ApiBuilder(private val client: PlaybackController, private val apiFactory: ApiFactory) {
    /**
     * Each build() makes new repositories; the returned object then hands out those same two on
     * every call.
     */
    fun build(): PortfolioSources {
        val positions = PositionRepository(client, apiFactory)
        val orders = OrdersRepository(client, apiFactory)
        return object : PortfolioSources {
            override fun getHolder(): PositionDataSource = positions

            override fun provideValue(): OrdersSource = orders
        }
    }
}
