/*
 * Supplies order-editor feeds and live per-account and per-position streams. createMessage looks
 * up a feed from the client by a composed id. createItem and createItemWithText each map a source
 * stream of lists to an Optional holding the first matching element, using static finder helpers
 * wrapped in adapters. Every call builds a new stream, which is shared only among its own
 * subscribers.
 */
package app.ui;

import io.reactivex.Observable;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.dxmarket.client.transport.positions.PositionData2;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMetricsRepository implements MessageFactory {
    public final AccountObservables accountObservables;
    public final PlaybackController client;
    public final PositionDataSource positionsObservables;

    public AccountMetricsRepository(PlaybackController client, PositionDataSource positionsObservables, AccountObservables accountObservables) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(positionsObservables, "positionsObservables");
        Intrinsics.checkNotNullParameter(accountObservables, "accountObservables");
        this.client = client;
        this.positionsObservables = positionsObservables;
        this.accountObservables = accountObservables;
    }

    @Override
    public Feed createMessage(String action, String instrumentSymbol) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        PlaybackController playbackController = this.client;
        // The feed id text is "oe_" + action + "_" + symbol, so action "buy" and symbol "EURUSD"
        // give "oe_buy_EURUSD", and the same pair always requests the same id.
        Feed feed = playbackController.getFeed(new FeedId(OrderEditorRequestProvider.INSTANCE, "oe_" + action + "_" + instrumentSymbol));
        Intrinsics.checkNotNullExpressionValue(feed, "getFeed(...)");
        return feed;
    }

    @Override
    public Observable createItem(int accountId) {
        Observable accounts = this.accountObservables.getAccounts();
        final Function1 mapper = list -> createItem$lambda$1(accountId, (List) list);
        Observable thisMap = accounts.map(o -> createItem$lambda$2(mapper, o));
        Intrinsics.checkNotNullExpressionValue(thisMap, "map(...)");
        // replay(1).refCount() connects upstream on the first subscriber, replays the latest
        // Optional to later subscribers and disconnects when the last one leaves.
        return thisMap.replay(1).refCount();
    }

    @Override
    public Observable createItemWithText(int accountId, String instrumentSymbol, String positionCode) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(positionCode, "positionCode");
        Observable position = this.positionsObservables.observePositions();
        final Function1 mapper = list -> createItem$lambda$4$lambda$3$lambda$2(instrumentSymbol, accountId, positionCode, (List) list);
        // Every positions list emitted upstream yields one Optional, which is empty when no
        // position matches all three criteria.
        Observable thisMap = position.map(o -> createItem$lambda$5(mapper, o));
        Intrinsics.checkNotNullExpressionValue(thisMap, "map(...)");
        return thisMap.replay(1).refCount();
    }

    /**
     * Linear scan that returns the first account whose account key id equals i. An empty list or
     * no match gives Optional.empty, and any duplicates after the first are ignored.
     */
    public static final Optional createItem$lambda$1(int i, List accounts) {
        Object next;
        Intrinsics.checkNotNullParameter(accounts, "accounts");
                Iterator iterator = accounts.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((AccountTO) next).getAccountKey().getAccountId() == i) {
                break;
            }
        }
        return Optional.ofNullable(next);
    }

    /**
     * Adapter that lets the RxJava map call the Kotlin function and casts its result; a null
     * element is rejected before the call.
     */
    public static final Optional createItem$lambda$2(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Optional) mapper.invoke(p0);
    }

    /**
     * A position matches only when its instrument symbol equals str, its account id equals i and
     * its code equals str2. The scan stops at the first such position.
     */
    public static final Optional createItem$lambda$4$lambda$3$lambda$2(String str, int i, String str2, List positions) {
        Object next;
        Intrinsics.checkNotNullParameter(positions, "positions");
                Iterator iterator = positions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            PositionData2 position = (PositionData2) next;
            if (Intrinsics.areEqual(position.getInstrumentData().getSymbol(), str) && position.getAccountId() == i && Intrinsics.areEqual(position.getCode(), str2)) {
                break;
            }
        }
        return Optional.ofNullable(next);
    }

    public static final Optional createItem$lambda$5(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Optional) mapper.invoke(p0);
    }
}
