/*
 * Implements NetDetailsView by merging two event sources into one state stream. The first is a
 * PublishSubject that showDetails feeds with PositionDetails events. The second is the data
 * source's success stream, where each emission becomes a NetPositionDetails event built from the
 * constructor's account, code and symbol. Subscribers to getState see both kinds interleaved in
 * arrival order.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details;

import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import app.ui.PositionDataSource;

public final class NetDetailsPresenter implements NetDetailsView {
    public final PublishSubject<NetDetailsView.NetDetailsEvent> subject;
    public final Observable<NetDetailsView.NetDetailsEvent> hasPositions;
    public final Observable state;

    public NetDetailsPresenter(int accountId, @NotNull String code, @NotNull String instrumentSymbol, @NotNull PositionDataSource positionsObservables) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(positionsObservables, "positionsObservables");
        PublishSubject created = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        this.subject = created;
        Observable positions = positionsObservables.observeSuccess();
        // The Boolean is checked for null but not read, so every emission maps to an equal event
        // and distinctUntilChanged lets only the first through; for example, true, false, true
        // yields one NetPositionDetails.
        Observable events = positions.map(value -> hasPositions$lambda$0(accountId, code, instrumentSymbol, (Boolean) value)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(events, "distinctUntilChanged(...)");
        this.hasPositions = events;
        // A subscriber receives only the events sent to the subject after it attaches, because a
        // PublishSubject does not replay.
        Observable merged = Observable.merge(created, events);
        Intrinsics.checkNotNullExpressionValue(merged, "merge(...)");
        this.state = merged;
    }

    public static final NetDetailsView.NetDetailsEvent hasPositions$lambda$0(int i, String str, String str2, Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new NetDetailsView.NetDetailsEvent.NetPositionDetails(i, str, str2);
    }

    @Override
    @NotNull
    public Observable getState() {
        return this.state;
    }

    @Override
    public void showDetails(int accountId, @NotNull String code, @NotNull String instrumentSymbol) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        this.subject.onNext(new NetDetailsView.NetDetailsEvent.PositionDetails(accountId, code, instrumentSymbol));
    }
}
