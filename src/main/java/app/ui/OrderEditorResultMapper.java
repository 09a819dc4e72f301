/*
 * Submits an order editor request through a client and turns the resulting stream of request
 * states into editor actions. submit gets a performer for the order editor request provider, wraps
 * the request as an Observable, and maps each emitted result through mapResult. Idle becomes
 * InProgress, and Lost becomes Failed with a fixed string resource. Performed becomes Done unless
 * its response carries an error other than NO_ERROR; that error is formatted by errorStrings into
 * a Failed message. Any other result type throws.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.pipestone.api.util.ErrorTO;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

public final class OrderEditorResultMapper implements OrderEditorActions {

    public final PlaybackController apiClient;
    public final ErrorMessageFormatter errorStrings;

    /**
     * Both collaborators are null-checked up front, so a missing client fails at construction
     * rather than at the first submit.
     */
    public OrderEditorResultMapper(PlaybackController apiClient, ErrorMessageFormatter errorStringProvider) {
        Intrinsics.checkNotNullParameter(apiClient, "client");
        Intrinsics.checkNotNullParameter(errorStringProvider, "errorStringProvider");
        this.apiClient = apiClient;
        this.errorStrings = errorStringProvider;
    }

    @Override
    public Observable submit(OrderEditorRequest r) {
        Intrinsics.checkNotNullParameter(r, "request");
        // The performer is null-checked right away, so a missing performer fails here instead of
        // inside the stream.
        ActionHandler performer = this.apiClient.getPerformer(OrderEditorRequestProvider.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(performer, "getPerformer(...)");
        Observable request = FeedObservableKt.requestObservable(performer, r);

        // The lambda captures this instance so mapResult can reach errorStrings, and it runs once
        // per emitted result.
        Function1 mapper = result -> mapResult(OrderEditorResultMapper.this, (ActionResult2) result);
        Observable mapped = request.map(obj -> applyFunction(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public static final OrderEditorActions.Action mapResult(OrderEditorResultMapper arg0, ActionResult2 arg1) {
        Intrinsics.checkNotNullParameter(arg1, "it");
        // Only the three known result kinds are handled; each check returns, so at most one branch
        // applies.
        if (arg1 instanceof ActionResult2.Idle) {
            return OrderEditorActions.Action.InProgress.INSTANCE;
        }
        if (arg1 instanceof ActionResult2.Lost) {
            int errorMessage = R.string.requestLostError;
            return new OrderEditorActions.Action.Failed(new StringContainer(errorMessage));
        }
        if (arg1 instanceof ActionResult2.Performed) {
            ActionResult2.Performed performed = (ActionResult2.Performed) arg1;
            // areEqual is a null-aware equals. A null error does not equal NO_ERROR, so it takes
            // this branch, where the null check below throws.
            if (!Intrinsics.areEqual(((OrderEditorResponse)performed.getResponse()).getError(), ErrorTO.NO_ERROR)) {
                ErrorMessageFormatter formatter = arg0.errorStrings;
                ErrorTO error = ((OrderEditorResponse)performed.getResponse()).getError();
                Intrinsics.checkNotNullExpressionValue(error, "getError(...)");
                String message = formatter.formatError(error);
                return new OrderEditorActions.Action.Failed(new StringContainer(message));
            } else {
                return OrderEditorActions.Action.Done.INSTANCE;
            }
        }
        // Reached only when the result is an ActionResult2 outside the three handled kinds, in the
        // manner of an exhaustive Kotlin when.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Adapts the Kotlin Function1 to the stream's map step. It rejects a null item, invokes the
     * function, and casts the result, so a result that is not an Action throws ClassCastException.
     */
    public static final OrderEditorActions.Action applyFunction(Function1 rs, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (OrderEditorActions.Action) rs.invoke(obj);
    }
}
