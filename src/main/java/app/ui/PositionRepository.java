/*
 * Supplies position data as RxJava Observables from two sources: a feed player that the client
 * creates for Endpoint.POSITIONS, whose states are mapped to a success flag, and two API requests
 * whose responses are mapped element by element to domain lists. Each observe method builds a new
 * chain per call. The static helpers hold the lambda bodies, and the map helpers only cast the
 * callback result.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PositionRepository implements PositionDataSource {

    public final PlaybackController client;
    public final ApiFactory apiFactory;

    public PositionRepository(PlaybackController client, ApiFactory apiFactory) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        this.client = client;
        this.apiFactory = apiFactory;
    }

    public Provider asDefault() {
        // Delegates to the interface's DefaultImpls, passing this repository.
        return PositionDataSource.DefaultImpls.asDefault(this);
    }

    @Override
    public Observable observeSuccess() {
        final PositionRepository repository = this;
        // createObservable gets a supplier of the feed, and each emitted ResponseState is turned
        // into true or false by isSuccess.
        Observable observable = FeedObservableKt.createObservable(() -> fetchAggregated(repository));
        Function1<Object, Object> mapper = state -> isSuccess((ResponseState) state);
        Observable mapped = observable.map(value -> mapBoolean(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Observable observePositions() {
        // The positions request becomes an Observable, and each PositionResponseTO it emits is
        // converted by toPositions into a list of position data.
        DetailsResponse request = apiFactory.positionsApi().positions();
        Intrinsics.checkNotNullExpressionValue(request, "positions(...)");
        Observable observable = ObservableCallsKt.toObservable(request);
        Function1<Object, Object> mapper = value -> toPositions((PositionResponseTO) value);
        Observable mapped = observable.map(value -> mapPositions(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Observable observeNetPositions() {
        // Same shape as observePositions, using the netPositions request and
        // toAggregatedPositions.
        DetailsResponse request = apiFactory.positionsApi().netPositions();
        Intrinsics.checkNotNullExpressionValue(request, "netPositions(...)");
        Observable observable = ObservableCallsKt.toObservable(request);
        Function1<Object, Object> mapper = value -> toAggregatedPositions((AggregatedPositionsResponseTO) value);
        Observable mapped = observable.map(value -> mapNetPositions(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public static final Feed fetchAggregated(PositionRepository repository) {
        return repository.client.createPlayer(Endpoint.POSITIONS);
    }

    /**
     * HasResponse maps to true and Idle to false; any other ResponseState subtype throws
     * NoWhenBranchMatchedException, so adding a state needs a branch here.
     */
    public static final Boolean isSuccess(ResponseState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        boolean success;
        if (it instanceof ResponseState.HasResponse) {
            success = true;
        } else {
            if (!(it instanceof ResponseState.Idle)) {
                throw new NoWhenBranchMatchedException();
            }
            success = false;
        }
        return success;
    }

    /**
     * p0 must be non-null; the callback result is cast to Boolean, so a callback returning another
     * type fails with ClassCastException.
     */
    public static final Boolean mapBoolean(Function1<Object, Object> callback, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) callback.invoke(p0);
    }

    public static final List toPositions(PositionResponseTO list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable iterable = list.getPositions();
        Intrinsics.checkNotNullExpressionValue(iterable, "getPositions(...)");
        // The list is presized to the source size when the source is a collection, and to 10
        // otherwise; for example, 3 positions give capacity 3.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object position : iterable) {
            // A null element stops the mapping with an exception instead of being skipped; the
            // result keeps the source order.
            Intrinsics.checkNotNull(position);
            result.add(PositionMapper.toPositionData((PositionTO) position));
        }
        return result;
    }

    public static final List mapPositions(Function1<Object, Object> callback, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) callback.invoke(p0);
    }

    public static final List toAggregatedPositions(AggregatedPositionsResponseTO list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable iterable = list.getAggregatedPositions();
        Intrinsics.checkNotNullExpressionValue(iterable, "getAggregatedPositions(...)");
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object position : iterable) {
            Intrinsics.checkNotNull(position);
            result.add(AggregatedPositionMapper.toDomain((AggregatedPositionTO) position));
        }
        return result;
    }

    public static final List mapNetPositions(Function1<Object, Object> callback, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) callback.invoke(p0);
    }
}
