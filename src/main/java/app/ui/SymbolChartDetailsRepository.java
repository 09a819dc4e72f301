/*
 * Streams chart details for one instrument. observe asks the PlaybackController for a feed keyed
 * by the symbol, turns that feed into an RxJava Observable, and maps each emitted transfer object
 * to SymbolDetailsResultData through SymbolDetailsMapper.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SymbolChartDetailsRepository implements StatisticsObservables {

  public final PlaybackController client;

  public SymbolChartDetailsRepository(PlaybackController client) {
    Intrinsics.checkNotNullParameter(client, "client");
    this.client = client;
  }

  public static final SymbolDetailsResultData toDetails(SymbolDetailsResultTO it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return SymbolDetailsMapper.map(it);
  }

  @Override 
  public Observable<SymbolDetailsResultData> observe(String instrumentSymbol) {
    Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");

    // The feed name is the symbol with a chart_details_ prefix, so EURUSD gives
    // chart_details_EURUSD.
    Feed feed = client.getFeed(new FeedId(SymbolDetailProvider.a, "chart_details_" +
                                                                      instrumentSymbol));
    Intrinsics.checkNotNullExpressionValue(feed, "getFeed(...)");

    // Each emission is cast to SymbolDetailsResultTO; a value of any other type throws inside map,
    // and RxJava delivers that to subscribers as onError.
    Function1<Object, SymbolDetailsResultData> mapper = value -> toDetails((SymbolDetailsResultTO) value);
    Observable mapped = FeedObservableKt.feedObservable(feed).map(value -> (SymbolDetailsResultData) mapper.invoke(value));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    return mapped;
  }
}
