package app.ui;

import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;

public final class SymbolChartDetailsRepository implements ChartDetailsRepository {

  public final PlaybackController client;

  public SymbolChartDetailsRepository(PlaybackController client) {
    Intrinsics.h(client, "client");
    this.client = client;
  }

  public static final SymbolDetailsResultData toDetails(SymbolDetailsResultTO it) {
    Intrinsics.h(it, "it");
    return SymbolDetailsMapper.map(it);
  }

  @Override 
  public nm4 getChartDetails(String instrumentSymbol) {
    Intrinsics.h(instrumentSymbol, "instrumentSymbol");

    // The feed id includes the symbol, so each instrument gets its own chart_details feed.
    Feed feed = client.getFeed(new FeedId(SymbolDetailProvider.a, "chart_details_" +
                                                                      instrumentSymbol));
    Intrinsics.g(feed, "getFeed(...)");

    // Every feed value must be a SymbolDetailsResultTO; any other type fails this cast.
    ValueCallback mapper = value -> toDetails((SymbolDetailsResultTO) value);
    nm4 mapped = FeedObservableKt.feedObservable(feed).P(value -> (SymbolDetailsResultData) mapper.invoke(value));
    Intrinsics.g(mapped, "map(...)");
    return mapped;
  }
}
