/*
 * Instrument search backed by the client's INSTRUMENTS_SEARCH feed. search posts a request to the
 * feed, and the feed's responses come out through results, with each ResponseState turned into a
 * SearchResult by toSearchResult. The feed and the mapped stream are built once in the constructor
 * and shared by every caller of this instance.
 */
package app.ui;

import io.reactivex.Observable;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.InstrumentsSearchTypeEnum;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentSearchRepository implements InstrumentSearch {
    public final Observable results;
    public final Feed searchFeed;

    public InstrumentSearchRepository(PlaybackController client) {
        Intrinsics.checkNotNullParameter(client, "client");
        Feed feed = client.getFeed(Endpoint.INSTRUMENTS_SEARCH);
        this.searchFeed = feed;
        Intrinsics.checkNotNullExpressionValue(feed, "searchFeed");
        Observable feedStream = FeedObservableKt.feedSource(feed);
        // Each ResponseState the feed emits becomes exactly one SearchResult. An unhandled state
        // type throws inside map, which ends the stream with an error.
        final Function1 mapper = response -> _init_$lambda$0(this, (ResponseState) response);
        Observable mapped = feedStream.map(o -> _init_$lambda$1(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        this.results = mapped;
    }

    public static final SearchResult _init_$lambda$0(InstrumentSearchRepository repository, ResponseState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.toSearchResult(it);
    }

    public static final SearchResult _init_$lambda$1(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SearchResult) mapper.invoke(p0);
    }

    @Override
    public Observable getResults() {
        return this.results;
    }

    @Override
    public void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // A fresh request is built on each call, and only the search text and the search type are
        // set on it.
        InstrumentsRequestTO request = new InstrumentsRequestTO();
        request.setSearchText(query);
        request.setSearchType(InstrumentsSearchTypeEnum.STARTS);
        this.searchFeed.setRequest(request);
    }

    public final SearchResult toSearchResult(ResponseState state) {
        SearchResult uiState;
        if (state instanceof ResponseState.HasResponse) {
            Iterable instruments = ((InstrumentsResponseTO) ((ResponseState.HasResponse) state).getResponse()).getInstruments();
            Intrinsics.checkNotNullExpressionValue(instruments, "getInstruments(...)");
            // Presizes the list to the source size when it is a Collection, and to 10 otherwise.
            // An empty response yields Found with an empty list, not Empty.
            Collection converted = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(instruments, 10));
            for (Object item : instruments) {
                InstrumentTO instrument = (InstrumentTO) item;
                Intrinsics.checkNotNull(instrument);
                converted.add(InstrumentMapper.toInstrumentData(instrument));
            }
            uiState = new SearchResult.Found(converted);
        } else if (state instanceof ResponseState.Idle) {
            // Only the Idle state maps to Empty. Found is produced whenever a response exists,
            // even one with no instruments.
            uiState = new SearchResult.Empty();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return uiState;
    }

    /** The search feed as the connection's instrument search. */
    public ConnectionProvider toFlow() {
        // Each call returns a new provider that always yields this same repository.
        return () -> this;
    }

    public ResultsFlow resultsFlow() {
        // Delegates to the interface's default implementation, passing this instance.
        return InstrumentSearch.DefaultImpls.resultsFlow(this);
    }
}
