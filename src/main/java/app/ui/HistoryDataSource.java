/*
 * Serves order and trade history by opening a feed on the shared QuoteStream, one provider per
 * method, each with a new default FeedOptions.Builder.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryProvider;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryProvider;

public final class HistoryDataSource implements HistoryProvider {
    public final QuoteStream repository;

    public HistoryDataSource(QuoteStream quotePlayerService) {
        this.repository = quotePlayerService;
    }

    @Override
    public DetailsResponse fetchOrderHistory() {
        // Each call opens a new feed; nothing is kept here between calls.
        return this.repository.openFeed(OrderHistoryProvider.INSTANCE, new FeedOptions.Builder());
    }

    @Override
    public DetailsResponse fetchTradeHistory() {
        return this.repository.openFeed(TradeHistoryProvider.INSTANCE, new FeedOptions.Builder());
    }
}
