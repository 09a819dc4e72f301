/*
 * Sends watchlist create, copy, update, rename and delete requests and turns each raw reply into a
 * success or a failure. Each public request method builds a request object from its input, gets a
 * handler from its supplier and starts the call through FeedObservableKt.requestSingle. It then
 * maps the emitted ActionResult2 through a forwarding mapX method and an invoke wrapper to a
 * per-operation mapper. A success carries the response's watchlist for create and copy, the
 * request's watchlist for update, and the caller's description for delete and rename.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult;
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

import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the five watchlist requests through actions supplied by the caller. Each action is invoked
 * once per request, and the raw ActionResult2 is mapped to an ActionResult.
 */
public final class WatchlistApiClient implements WatchlistActions {
    /**
     * Each supplier is invoked anew on every request, and its result is cast to ActionHandler, so
     * a supplier returning another type fails with ClassCastException when the request method
     * runs.
     */
    public final Function0 createAction;
    public final Function0 copyAction;
    public final Function0 updateAction;
    public final Function0 deleteAction;
    public final Function0 renameAction;

    /**
     * The parameter order (create, rename, delete, update, copy) differs from the field order, so
     * positional callers must follow this list.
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
     * Rejects a null result through checkNotNullParameter before applying the mapper, then casts
     * the mapper's output to ActionResult. The four invoke wrappers below work the same way for
     * their own operations.
     */
    public static final ActionResult invokeUpdateMapperCopy(Function1 consumer, Object result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return (ActionResult) consumer.invoke(result);
    }

    /**
     * This and the four forwarders below pass their arguments through unchanged: rename to
     * renameMapper, copy to firstMapper, update to thirdMapper, delete to secondMapper and create
     * to createMapper.
     */
    public static ActionResult mapWatchlistRename(WatchlistDescriptionData watchlist, WatchlistRenameRequestTO request, ActionResult2 result) {
        return renameMapper(watchlist, request, result);
    }

    public static ActionResult mapWatchlistCopy(WatchlistCopyRequestTO request, ActionResult2 result) {
        return firstMapper(request, result);
    }

    public static ActionResult mapWatchlistUpdate(WatchlistUpdateRequestTO request, ActionResult2 result) {
        return thirdMapper(request, result);
    }

    public static ActionResult mapWatchlistDelete(WatchlistDescriptionData watchlist, WatchlistDeleteRequestTO request, ActionResult2 result) {
        return secondMapper(watchlist, request, result);
    }

    public static ActionResult mapWatchlistCreate(WatchlistCreateRequestTO request, ActionResult2 result) {
        return createMapper(request, result);
    }

    /**
     * Maps a copy result. Idle throws a bare RuntimeException instead of producing a Failure. Lost
     * becomes a Failure carrying the request. Any ActionResult2 subtype other than Idle, Lost or
     * Performed throws NoWhenBranchMatchedException.
     */
    public static final ActionResult firstMapper(WatchlistCopyRequestTO watchlistCopyRequestTO, ActionResult2 actionResult) {
        Intrinsics.checkNotNullParameter(actionResult, "it");
        ActionResult outcome;
        if (actionResult instanceof ActionResult2.Idle) {
            throw new RuntimeException();
        }
        if (actionResult instanceof ActionResult2.Lost) {
            // The request's string form is embedded in the message, so the failure names what was
            // lost.
            outcome = new ActionResult.Failure(new Throwable("Lost: " + watchlistCopyRequestTO));
        } else {
            if (!(actionResult instanceof ActionResult2.Performed)) {
                throw new NoWhenBranchMatchedException();
            }
            // The cast assumes the Performed response is a WatchlistCopyResponseTO. Any other
            // response type throws ClassCastException.
            WatchlistCopyResponseTO watchlistCopyResponseTO = (WatchlistCopyResponseTO) ((ActionResult2.Performed) actionResult).getResponse();
            // Success requires the error to equal ErrorTO.NO_ERROR. Any other error object becomes
            // a Failure whose RuntimeException carries that error's message.
            if (Intrinsics.areEqual(watchlistCopyResponseTO.getError(), ErrorTO.NO_ERROR)) {
                WatchlistTO watchlistTO = watchlistCopyResponseTO.getWatchlist();
                Intrinsics.checkNotNullExpressionValue(watchlistTO, "getWatchlist(...)");
                outcome = new ActionResult.Success(Mappers.toWatchlist(watchlistTO));
            } else {
                RuntimeException runtimeException = new RuntimeException(watchlistCopyResponseTO.getError().getMessage());
                outcome = new ActionResult.Failure(runtimeException);
            }
        }
        return outcome;
    }

    /**
     * Used by copyWatchlist to apply its mapper.
     */
    public static final ActionResult invokeCopyMapper(Function1 consumer, Object result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return (ActionResult) consumer.invoke(result);
    }

    /**
     * Idle throws and Lost yields a Failure naming the request, as in the copy mapper. This mapper
     * adds one case: a server error with the uniqueness message becomes a Failure holding
     * NameNotUniqueException instead of a RuntimeException.
     */
    public static final ActionResult createMapper(WatchlistCreateRequestTO watchlistCreateRequestTO, ActionResult2 actionResult) {
        Intrinsics.checkNotNullParameter(actionResult, "it");
        ActionResult outcome;
        if (actionResult instanceof ActionResult2.Idle) {
            throw new RuntimeException();
        }
        if (actionResult instanceof ActionResult2.Lost) {
            outcome = new ActionResult.Failure(new Throwable("Lost: " + watchlistCreateRequestTO));
        } else {
            if (!(actionResult instanceof ActionResult2.Performed)) {
                throw new NoWhenBranchMatchedException();
            }
            // The cast assumes a WatchlistCreateResponseTO. Success converts the watchlist the
            // server returned, not the one that was sent.
            WatchlistCreateResponseTO watchlistCreateResponseTO = (WatchlistCreateResponseTO) ((ActionResult2.Performed) actionResult).getResponse();
            if (Intrinsics.areEqual(watchlistCreateResponseTO.getError(), ErrorTO.NO_ERROR)) {
                WatchlistTO watchlistTO = watchlistCreateResponseTO.getWatchlist();
                Intrinsics.checkNotNullExpressionValue(watchlistTO, "getWatchlist(...)");
                outcome = new ActionResult.Success(Mappers.toWatchlist(watchlistTO));
            } else if (Intrinsics.areEqual(watchlistCreateResponseTO.getError().getMessage(), "Watchlist was not created - watchlist name must be unique")) {
                outcome = new ActionResult.Failure(new NameNotUniqueException());
            } else {
                RuntimeException runtimeException = new RuntimeException(watchlistCreateResponseTO.getError().getMessage());
                outcome = new ActionResult.Failure(runtimeException);
            }
        }
        return outcome;
    }

    /**
     * Used by createWatchlist to apply its mapper.
     */
    public static final ActionResult invokeCreateMapper(Function1 consumer, Object result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return (ActionResult) consumer.invoke(result);
    }

    /**
     * Unlike the create, copy and update mappers, Idle here becomes a timeout Failure rather than
     * a thrown exception. The response is checked only for its error, and a success returns the
     * caller's watchlist description.
     */
    public static final ActionResult secondMapper(WatchlistDescriptionData watchlist, WatchlistDeleteRequestTO watchlistDeleteRequestTO, ActionResult2 actionResult) {
        Intrinsics.checkNotNullParameter(actionResult, "it");
        ActionResult outcome;
        if (actionResult instanceof ActionResult2.Idle) {
            outcome = new ActionResult.Failure(new Throwable("Timeout: " + watchlistDeleteRequestTO));
        } else if (actionResult instanceof ActionResult2.Lost) {
            outcome = new ActionResult.Failure(new Throwable("Lost: " + watchlistDeleteRequestTO));
        } else {
            if (!(actionResult instanceof ActionResult2.Performed)) {
                throw new NoWhenBranchMatchedException();
            }
            WatchlistDeleteResponseTO watchlistDeleteResponseTO = (WatchlistDeleteResponseTO) ((ActionResult2.Performed) actionResult).getResponse();
            if (Intrinsics.areEqual(watchlistDeleteResponseTO.getError(), ErrorTO.NO_ERROR)) {
                outcome = new ActionResult.Success(watchlist);
            } else {
                // The error is wrapped in a plain Throwable, not the RuntimeException used by the
                // copy and create mappers.
                Throwable throwable = new Throwable(watchlistDeleteResponseTO.getError().getMessage());
                outcome = new ActionResult.Failure(throwable);
            }
        }
        return outcome;
    }

    /**
     * Used by deleteWatchlist to apply its mapper.
     */
    public static final ActionResult invokeDeleteMapperCopy(Function1 consumer, Object result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return (ActionResult) consumer.invoke(result);
    }

    /**
     * Has the same shape as the delete mapper. On success it returns the watchlist argument, which
     * renameWatchlist fills with the description from before the rename, so the name inside it is
     * the old name.
     */
    public static final ActionResult renameMapper(WatchlistDescriptionData watchlist, WatchlistRenameRequestTO watchlistRenameRequestTO, ActionResult2 actionResult) {
        Intrinsics.checkNotNullParameter(actionResult, "it");
        ActionResult outcome;
        if (actionResult instanceof ActionResult2.Idle) {
            outcome = new ActionResult.Failure(new Throwable("Timeout: " + watchlistRenameRequestTO));
        } else if (actionResult instanceof ActionResult2.Lost) {
            outcome = new ActionResult.Failure(new Throwable("Lost: " + watchlistRenameRequestTO));
        } else {
            if (!(actionResult instanceof ActionResult2.Performed)) {
                throw new NoWhenBranchMatchedException();
            }
            WatchlistRenameResponseTO watchlistRenameResponseTO = (WatchlistRenameResponseTO) ((ActionResult2.Performed) actionResult).getResponse();
            if (Intrinsics.areEqual(watchlistRenameResponseTO.getError(), ErrorTO.NO_ERROR)) {
                outcome = new ActionResult.Success(watchlist);
            } else {
                outcome = new ActionResult.Failure(new Throwable(watchlistRenameResponseTO.getError().getMessage()));
            }
        }
        return outcome;
    }

    /**
     * Used by renameWatchlist to apply its mapper.
     */
    public static final ActionResult invokeRenameMapperCopy(Function1 consumer, Object result) {
        Intrinsics.checkNotNullParameter(result, "p0");
        return (ActionResult) consumer.invoke(result);
    }

    /**
     * Idle throws, as in the copy and create mappers. The response is checked only for its error,
     * and the success value is built from the watchlist sent in the request.
     */
    public static final ActionResult thirdMapper(WatchlistUpdateRequestTO watchlistUpdateRequestTO, ActionResult2 actionResult) {
        Intrinsics.checkNotNullParameter(actionResult, "it");
        ActionResult outcome;
        if (actionResult instanceof ActionResult2.Idle) {
            throw new RuntimeException();
        }
        if (actionResult instanceof ActionResult2.Lost) {
            outcome = new ActionResult.Failure(new Throwable("Lost: " + watchlistUpdateRequestTO));
        } else {
            if (!(actionResult instanceof ActionResult2.Performed)) {
                throw new NoWhenBranchMatchedException();
            }
            WatchlistUpdateResponseTO watchlistUpdateResponseTO = (WatchlistUpdateResponseTO) ((ActionResult2.Performed) actionResult).getResponse();
            if (Intrinsics.areEqual(watchlistUpdateResponseTO.getError(), ErrorTO.NO_ERROR)) {
                outcome = new ActionResult.Success(Mappers.toWatchlist(watchlistUpdateRequestTO.getWatchlistWithContent().getWatchlist()));
            } else {
                outcome = new ActionResult.Failure(new Throwable(watchlistUpdateResponseTO.getError().getMessage()));
            }
        }
        return outcome;
    }

    @Override
    public Single deleteWatchlist(WatchlistDescriptionData watchlist) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        WatchlistDeleteRequestTO watchlistDeleteRequestTO = new WatchlistDeleteRequestTO(toContentTO(watchlist));
        // deleteAction is invoked here, when deleteWatchlist is called, not when the returned
        // Single is subscribed. The same holds for the other four request methods.
        Single request = FeedObservableKt.requestSingle((ActionHandler) this.deleteAction.invoke(), watchlistDeleteRequestTO);
        Function1 mapper = result -> mapWatchlistDelete(watchlist, watchlistDeleteRequestTO, (ActionResult2) result);
        Single mapped = request.map(result -> invokeDeleteMapperCopy(mapper, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single updateWatchlist(WatchlistDescriptionWithSymbols instrumentsDescription) {
        Intrinsics.checkNotNullParameter(instrumentsDescription, "instrumentsDescription");
        WatchlistUpdateRequestTO watchlistUpdateRequestTO = new WatchlistUpdateRequestTO(toWatchlistWithContentTO(instrumentsDescription));
        Single request = FeedObservableKt.requestSingle((ActionHandler) this.updateAction.invoke(), watchlistUpdateRequestTO);
        Function1 mapper = result -> mapWatchlistUpdate(watchlistUpdateRequestTO, (ActionResult2) result);
        Single mapped = request.map(result -> invokeUpdateMapperCopy(mapper, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single createWatchlist(WatchlistDescriptionWithSymbols instrumentsDescription) {
        Intrinsics.checkNotNullParameter(instrumentsDescription, "instrumentsDescription");
        WatchlistCreateRequestTO watchlistCreateRequestTO = new WatchlistCreateRequestTO(toWatchlistWithContentTO(instrumentsDescription));
        Single request = FeedObservableKt.requestSingle((ActionHandler) this.createAction.invoke(), watchlistCreateRequestTO);
        Function1 mapper = result -> mapWatchlistCreate(watchlistCreateRequestTO, (ActionResult2) result);
        Single mapped = request.map(result -> invokeCreateMapper(mapper, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single renameWatchlist(WatchlistDescriptionData watchlist, String newWatchlistName) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        Intrinsics.checkNotNullParameter(newWatchlistName, "newWatchlistName");
        // Copy of the watchlist with only the name replaced
        WatchlistRenameRequestTO watchlistRenameRequestTO = new WatchlistRenameRequestTO(toContentTO(watchlist.copy(watchlist.getId(), newWatchlistName, watchlist.isEditable(), watchlist.isActive())));
        Single request = FeedObservableKt.requestSingle((ActionHandler) this.renameAction.invoke(), watchlistRenameRequestTO);
        // The mapper receives the original watchlist, not the renamed copy used for the request.
        Function1 mapper = result -> mapWatchlistRename(watchlist, watchlistRenameRequestTO, (ActionResult2) result);
        Single mapped = request.map(result -> invokeRenameMapperCopy(mapper, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single copyWatchlist(int i) {
        WatchlistCopyRequestTO watchlistCopyRequestTO = new WatchlistCopyRequestTO(i);
        Single request = FeedObservableKt.requestSingle((ActionHandler) this.copyAction.invoke(), watchlistCopyRequestTO);
        Function1 mapper = result -> mapWatchlistCopy(watchlistCopyRequestTO, (ActionResult2) result);
        Single mapped = request.map(result -> invokeCopyMapper(mapper, result));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public final WatchlistTO toContentTO(WatchlistDescriptionData watchlist) {
        // Keeps the id, name and editable flag. The description's active flag is not carried into
        // the transfer object.
        return new WatchlistTO(watchlist.getId(), watchlist.getName(), watchlist.isEditable());
    }

    public final WatchlistWithContentTO toWatchlistWithContentTO(WatchlistDescriptionWithSymbols instrumentsDescription) {
        // Wraps the instrument symbols in a StringListTO beside the converted description.
        return new WatchlistWithContentTO(toContentTO(instrumentsDescription.getWatchlistDescriptionData()), new StringListTO(instrumentsDescription.getInstrumentSymbols()));
    }
}
