package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.utils.NameNotUniqueException;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.StringListTO;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the five watchlist requests through actions supplied by the caller. Each action is invoked
 * once per request, and the raw ActionResult is mapped to an Outcome.
 */
public abstract class WatchlistApiClient implements WatchlistService {
    public final Function0 createAction;
    public final Function0 copyAction;
    public final Function0 updateAction;
    public final Function0 deleteAction;
    public final Function0 renameAction;

    /**
     * Parameter order (create, rename, delete, update, copy) differs from field order, so
     * positional callers must follow this order.
     */
    public WatchlistApiClient(Function0 createAction, Function0 renameAction, Function0 deleteAction, Function0 updateAction, Function0 copyAction) {
        Intrinsics.checkNotNullParameter(createAction, "createAction");
        Intrinsics.checkNotNullParameter(renameAction, "renameAction");
        Intrinsics.checkNotNullParameter(deleteAction, "deleteAction");
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");
        Intrinsics.checkNotNullParameter(copyAction, "copyAction");
        this.createAction = createAction;
        this.renameAction = renameAction;
        this.deleteAction = deleteAction;
        this.updateAction = updateAction;
        this.copyAction = copyAction;
    }

    /**
     * Bridges the untyped map callback to a mapper. A null result fails the not-null check before
     * the mapper runs.
     */
    public static final Outcome invokeUpdateMapperCopy(Function1 consumer, Object result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return (Outcome) consumer.invoke(result);
    }

    public static Outcome mapWatchlistRename(Watchlist watchlist, WatchlistRenameRequestTO request, ActionResult result) {
        return renameMapper(watchlist, request, result);
    }

    public static Outcome mapWatchlistCopy(WatchlistCopyRequestTO request, ActionResult result) {
        return firstMapper(request, result);
    }

    public static Outcome mapWatchlistUpdate(WatchlistUpdateRequestTO request, ActionResult result) {
        return thirdMapper(request, result);
    }

    public static Outcome mapWatchlistDelete(Watchlist watchlist, WatchlistDeleteRequestTO request, ActionResult result) {
        return secondMapper(watchlist, request, result);
    }

    public static Outcome mapWatchlistCreate(WatchlistCreateRequestTO request, ActionResult result) {
        return createMapper(request, result);
    }

    /**
     * Maps a copy result. Idle throws a bare RuntimeException instead of producing a Failure. Lost
     * becomes a Failure carrying the request. Any ActionResult subtype other than Idle, Lost or
     * Performed throws NoWhenBranchMatchedException.
     */
    public static final Outcome firstMapper(WatchlistCopyRequestTO watchlistCopyRequestTO, ActionResult actionResult) {
        Intrinsics.checkNotNullParameter(actionResult, "it");
        Outcome outcome;
        if (actionResult instanceof ActionResult.Idle) {
            throw new RuntimeException();
        }
        if (actionResult instanceof ActionResult.Lost) {
            outcome = new Outcome.Failure(new Throwable("Lost: " + watchlistCopyRequestTO));
        } else {
            if (!(actionResult instanceof ActionResult.Performed)) {
                throw new NoWhenBranchMatchedException();
            }
            WatchlistCopyResponseTO watchlistCopyResponseTO = (WatchlistCopyResponseTO) ((ActionResult.Performed) actionResult).getResponse();
            // Only an exact NO_ERROR counts as success. On success the watchlist comes from the
            // response, since the server creates the copy.
            if (Intrinsics.areEqual(watchlistCopyResponseTO.getError(), ErrorTO.NO_ERROR)) {
                WatchlistTO watchlistTO = watchlistCopyResponseTO.getWatchlist();
                Intrinsics.checkNotNullExpressionValue(watchlistTO, "getWatchlist(...)");
                outcome = new Outcome.Success(Mappers.toWatchlist(watchlistTO));
            } else {
                RuntimeException runtimeException = new RuntimeException(watchlistCopyResponseTO.getError().getMessage());
                outcome = new Outcome.Failure(runtimeException);
            }
        }
        return outcome;
    }

    public static final Outcome invokeCopyMapper(Function1 consumer, Object result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return (Outcome) consumer.invoke(result);
    }

    /**
     * Same branches as the copy mapper, with one extra failure case for duplicate names.
     */
    public static final Outcome createMapper(WatchlistCreateRequestTO watchlistCreateRequestTO, ActionResult actionResult) {
        Intrinsics.checkNotNullParameter(actionResult, "it");
        Outcome outcome;
        if (actionResult instanceof ActionResult.Idle) {
            throw new RuntimeException();
        }
        if (actionResult instanceof ActionResult.Lost) {
            outcome = new Outcome.Failure(new Throwable("Lost: " + watchlistCreateRequestTO));
        } else {
            if (!(actionResult instanceof ActionResult.Performed)) {
                throw new NoWhenBranchMatchedException();
            }
            WatchlistCreateResponseTO watchlistCreateResponseTO = (WatchlistCreateResponseTO) ((ActionResult.Performed) actionResult).getResponse();
            if (Intrinsics.areEqual(watchlistCreateResponseTO.getError(), ErrorTO.NO_ERROR)) {
                WatchlistTO watchlistTO = watchlistCreateResponseTO.getWatchlist();
                Intrinsics.checkNotNullExpressionValue(watchlistTO, "getWatchlist(...)");
                outcome = new Outcome.Success(Mappers.toWatchlist(watchlistTO));
            } else if (Intrinsics.areEqual(watchlistCreateResponseTO.getError().getMessage(), "Watchlist was not created - watchlist name must be unique")) {
                outcome = new Outcome.Failure(new NameNotUniqueException(null, 1, null));
            } else {
                RuntimeException runtimeException = new RuntimeException(watchlistCreateResponseTO.getError().getMessage());
                outcome = new Outcome.Failure(runtimeException);
            }
        }
        return outcome;
    }

    public static final Outcome invokeCreateMapper(Function1 consumer, Object result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return (Outcome) consumer.invoke(result);
    }

    /**
     * Unlike copy, create and update, delete maps Idle to a "Timeout" Failure instead of throwing.
     */
    public static final Outcome secondMapper(Watchlist watchlist, WatchlistDeleteRequestTO watchlistDeleteRequestTO, ActionResult actionResult) {
        Intrinsics.checkNotNullParameter(actionResult, "it");
        Outcome outcome;
        if (actionResult instanceof ActionResult.Idle) {
            outcome = new Outcome.Failure(new Throwable("Timeout: " + watchlistDeleteRequestTO));
        } else if (actionResult instanceof ActionResult.Lost) {
            outcome = new Outcome.Failure(new Throwable("Lost: " + watchlistDeleteRequestTO));
        } else {
            if (!(actionResult instanceof ActionResult.Performed)) {
                throw new NoWhenBranchMatchedException();
            }
            WatchlistDeleteResponseTO watchlistDeleteResponseTO = (WatchlistDeleteResponseTO) ((ActionResult.Performed) actionResult).getResponse();
            if (Intrinsics.areEqual(watchlistDeleteResponseTO.getError(), ErrorTO.NO_ERROR)) {
                // The response holds no watchlist, so success returns the one the caller passed
                // in.
                outcome = new Outcome.Success(watchlist);
            } else {
                Throwable throwable = new Throwable(watchlistDeleteResponseTO.getError().getMessage());
                outcome = new Outcome.Failure(throwable);
            }
        }
        return outcome;
    }

    public static final Outcome invokeDeleteMapperCopy(Function1 consumer, Object result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return (Outcome) consumer.invoke(result);
    }

    /**
     * Idle and Lost are handled as in delete.
     */
    public static final Outcome renameMapper(Watchlist watchlist, WatchlistRenameRequestTO watchlistRenameRequestTO, ActionResult actionResult) {
        Intrinsics.checkNotNullParameter(actionResult, "it");
        Outcome outcome;
        if (actionResult instanceof ActionResult.Idle) {
            outcome = new Outcome.Failure(new Throwable("Timeout: " + watchlistRenameRequestTO));
        } else if (actionResult instanceof ActionResult.Lost) {
            outcome = new Outcome.Failure(new Throwable("Lost: " + watchlistRenameRequestTO));
        } else {
            if (!(actionResult instanceof ActionResult.Performed)) {
                throw new NoWhenBranchMatchedException();
            }
            WatchlistRenameResponseTO watchlistRenameResponseTO = (WatchlistRenameResponseTO) ((ActionResult.Performed) actionResult).getResponse();
            if (Intrinsics.areEqual(watchlistRenameResponseTO.getError(), ErrorTO.NO_ERROR)) {
                // Success returns the watchlist as it was before the rename. The new name exists
                // only in the request.
                outcome = new Outcome.Success(watchlist);
            } else {
                outcome = new Outcome.Failure(new Throwable(watchlistRenameResponseTO.getError().getMessage()));
            }
        }
        return outcome;
    }

    public static final Outcome invokeRenameMapperCopy(Function1 consumer, Object result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return (Outcome) consumer.invoke(result);
    }

    /**
     * Idle throws, as in copy and create.
     */
    public static final Outcome thirdMapper(WatchlistUpdateRequestTO watchlistUpdateRequestTO, ActionResult actionResult) {
        Intrinsics.checkNotNullParameter(actionResult, "it");
        Outcome outcome;
        if (actionResult instanceof ActionResult.Idle) {
            throw new RuntimeException();
        }
        if (actionResult instanceof ActionResult.Lost) {
            outcome = new Outcome.Failure(new Throwable("Lost: " + watchlistUpdateRequestTO));
        } else {
            if (!(actionResult instanceof ActionResult.Performed)) {
                throw new NoWhenBranchMatchedException();
            }
            WatchlistUpdateResponseTO watchlistUpdateResponseTO = (WatchlistUpdateResponseTO) ((ActionResult.Performed) actionResult).getResponse();
            if (Intrinsics.areEqual(watchlistUpdateResponseTO.getError(), ErrorTO.NO_ERROR)) {
                // The success value comes from the request's content, not from the response.
                outcome = new Outcome.Success(watchlistUpdateRequestTO.getWatchlistWithContent().getWatchlist());
            } else {
                outcome = new Outcome.Failure(new Throwable(watchlistUpdateResponseTO.getError().getMessage()));
            }
        }
        return outcome;
    }

    @Override
    public SingleResult deleteWatchlist(Watchlist watchlist) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        WatchlistDeleteRequestTO watchlistDeleteRequestTO = new WatchlistDeleteRequestTO(toContentTO(watchlist));
        // The delete action is invoked for this request, and mapping happens only when the single
        // result emits.
        SingleResult request = FeedObservableKt.requestSingle((RequestAction) this.deleteAction.invoke(), watchlistDeleteRequestTO);
        Function1 mapper = result -> mapWatchlistDelete(watchlist, watchlistDeleteRequestTO, (ActionResult) result);
        SingleResult mapped = request.map(result -> invokeDeleteMapperCopy(mapper, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public SingleResult updateWatchlist(InstrumentsDescription instrumentsDescription) {
        Intrinsics.checkNotNullParameter(instrumentsDescription, "instrumentsDescription");
        WatchlistUpdateRequestTO watchlistUpdateRequestTO = new WatchlistUpdateRequestTO(toWatchlistWithContentTO(instrumentsDescription));
        SingleResult request = FeedObservableKt.requestSingle((RequestAction) this.updateAction.invoke(), watchlistUpdateRequestTO);
        Function1 mapper = result -> mapWatchlistUpdate(watchlistUpdateRequestTO, (ActionResult) result);
        SingleResult mapped = request.map(result -> invokeUpdateMapperCopy(mapper, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public SingleResult createWatchlist(InstrumentsDescription instrumentsDescription) {
        Intrinsics.checkNotNullParameter(instrumentsDescription, "instrumentsDescription");
        WatchlistCreateRequestTO watchlistCreateRequestTO = new WatchlistCreateRequestTO(toWatchlistWithContentTO(instrumentsDescription));
        SingleResult request = FeedObservableKt.requestSingle((RequestAction) this.createAction.invoke(), watchlistCreateRequestTO);
        Function1 mapper = result -> mapWatchlistCreate(watchlistCreateRequestTO, (ActionResult) result);
        SingleResult mapped = request.map(result -> invokeCreateMapper(mapper, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public SingleResult renameWatchlist(Watchlist watchlist, String newWatchlistName) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        Intrinsics.checkNotNullParameter(newWatchlistName, "newWatchlistName");
        // Copy of the watchlist with only the name replaced
        WatchlistRenameRequestTO watchlistRenameRequestTO = new WatchlistRenameRequestTO(toContentTO(Watchlist.copy$default(watchlist, 0, newWatchlistName, false, false, 13, null)));
        SingleResult request = FeedObservableKt.requestSingle((RequestAction) this.renameAction.invoke(), watchlistRenameRequestTO);
        Function1 mapper = result -> mapWatchlistRename(watchlist, watchlistRenameRequestTO, (ActionResult) result);
        SingleResult mapped = request.map(result -> invokeRenameMapperCopy(mapper, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public SingleResult copyWatchlist(int i) {
        WatchlistCopyRequestTO watchlistCopyRequestTO = new WatchlistCopyRequestTO(i);
        SingleResult request = FeedObservableKt.requestSingle((RequestAction) this.copyAction.invoke(), watchlistCopyRequestTO);
        Function1 mapper = result -> mapWatchlistCopy(watchlistCopyRequestTO, (ActionResult) result);
        SingleResult mapped = request.map(result -> invokeCopyMapper(mapper, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Only id, name and the editable flag are carried into the transfer object.
     */
    public final WatchlistTO toContentTO(Watchlist watchlist) {
        return new WatchlistTO(watchlist.getId(), watchlist.getName(), watchlist.isEditable());
    }

    /**
     * The instrument symbols go as a StringListTO next to the watchlist header.
     */
    public final WatchlistWithContentTO toWatchlistWithContentTO(InstrumentsDescription instrumentsDescription) {
        return new WatchlistWithContentTO(toContentTO(instrumentsDescription.getWatchlistDescriptionData()), new StringListTO(instrumentsDescription.getInstrumentSymbols()));
    }
}
