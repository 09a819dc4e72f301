/*
 * Drives an order detail screen. It exposes the order and account streams, a lazily built chart
 * header, a stream of messages for the screen and a loading-overlay state. cancelOrder logs an
 * analytics event, shows the overlay and sends a cancel request through the action handler. The
 * callback then switches to the main thread: a server error publishes a message, hides the overlay
 * and closes the detail, a transport failure publishes a generic message and hides the overlay,
 * and success only closes the detail. modifyOrder logs an event and passes the order to the
 * supplied callback, and formatTime and errorMessage turn raw values into display text.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderProvider;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderViewModel;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelResponse;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseOrderViewModel implements OrderContentHost {

    public final Observable orderObservable;
    public final Observable accountObservable;
    public final Resources resources;
    public final Context context;
    public final Feed symbolFeed;
    public final String instrumentSymbol;
    public final Function1 onModifyOrder;
    public final ActionHandler orderCancelPerformer;
    public final Function0 closeOrderDetail;
    /**
     * A PublishSubject, so a subscriber gets only the messages sent after it subscribes; earlier
     * ones are not replayed.
     */
    public final PublishSubject messageSubject;
    /**
     * The same subject as messageStream, typed as a plain Observable and returned by getEvents.
     */
    public final Observable messageStream;
    /**
     * Created on the first getBaseAction call and then reused for the life of this object.
     */
    public final Lazy detailViewModel;
    /**
     * A BehaviorSubject, so each new subscriber first receives the latest overlay state, which
     * starts as hidden.
     */
    public final BehaviorSubject progressState;

    public BaseOrderViewModel(Observable orderObservable, Observable accountObservable, Resources resources, Context context, Feed symbolFeed, String instrumentSymbol, Function1 onModifyOrder, ActionHandler orderCancelPerformer, Function0 closeOrderDetail) {
        // Each check throws before any field is assigned, so a half-built instance is never left
        // behind.
        Intrinsics.checkNotNullParameter(orderObservable, "orderObservable");
        Intrinsics.checkNotNullParameter(accountObservable, "accountObservable");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(symbolFeed, "symbolFeed");
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(onModifyOrder, "onModifyOrder");
        Intrinsics.checkNotNullParameter(orderCancelPerformer, "orderCancelPerformer");
        Intrinsics.checkNotNullParameter(closeOrderDetail, "closeOrderDetail");
        this.orderObservable = orderObservable;
        this.accountObservable = accountObservable;
        this.resources = resources;
        this.context = context;
        this.symbolFeed = symbolFeed;
        this.instrumentSymbol = instrumentSymbol;
        this.onModifyOrder = onModifyOrder;
        this.orderCancelPerformer = orderCancelPerformer;
        this.closeOrderDetail = closeOrderDetail;
        PublishSubject publishSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(publishSubject, "create(...)");
        this.messageSubject = publishSubject;
        BehaviorSubject itWith = BehaviorSubject.createDefault(new OrderContentHost.OrderContentState.OverlayLoadingContent(false));
        Intrinsics.checkNotNullExpressionValue(itWith, "createDefault(...)");
        this.progressState = itWith;
        BaseOrderViewModel self = this;
        // The header model is built only on first access, so no chart header exists until
        // getBaseAction is called.
        this.detailViewModel = kotlin.LazyKt.lazy(() -> detailViewModel_delegate$lambda$0(self));
        this.messageStream = this.messageSubject;
    }

    public static final Function0 access$getCloseOrderDetail$p(BaseOrderViewModel baseOrderViewModel) {
        return baseOrderViewModel.closeOrderDetail;
    }

    public static final PublishSubject access$getMessageSubject$p(BaseOrderViewModel baseOrderViewModel) {
        return baseOrderViewModel.messageSubject;
    }

    public static final DetailsChartHeaderViewModel detailViewModel_delegate$lambda$0(BaseOrderViewModel baseOrderViewModel) {
        // The header is built in orders mode from the symbol feed, context, account stream, order
        // stream and instrument symbol.
        return new DetailsChartHeaderViewModel(baseOrderViewModel.symbolFeed, baseOrderViewModel.context, baseOrderViewModel.accountObservable, null, baseOrderViewModel.orderObservable, ChartParams.PortfolioViewMode.ORDERS, baseOrderViewModel.instrumentSymbol, 8, null);
    }

    @Override
    public DetailsChartHeaderProvider getBaseAction() {
        return (DetailsChartHeaderProvider) this.detailViewModel.getValue();
    }

    @Override
    public Observable getEvents() {
        return this.messageStream;
    }

    /**
     * The analytics event is logged before the request is sent, so it is recorded even when the
     * cancel later fails.
     */
    public final void cancelOrder(final OrderTO orderTO) {
        Intrinsics.checkNotNullParameter(orderTO, "orderTO");
        AnalyticsSink analyticsSink = Analytics.getInstance();
        String symbol = orderTO.getInstrument().getSymbol();
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        String orderId = orderTO.getOrderId();
        Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
        analyticsSink.logEventObject(new OrderCancelClickEvent(symbol, orderId));
        // The overlay is shown before dispatch, so it is already visible while the request is
        // pending.
        this.progressState.onNext(new OrderContentHost.OrderContentState.OverlayLoadingContent(true));
        // The request carries only the order id and the account key taken from the order.
        OrderCancelRequest orderCancelRequest = new OrderCancelRequest();
        orderCancelRequest.setOrderId(orderTO.getOrderId());
        orderCancelRequest.setAccountKey(orderTO.getAccountKey());
        this.orderCancelPerformer.dispatch(orderCancelRequest, new ActionCallback() {
            // Receives the response. A response that is not an OrderCancelResponse is handled as
            // one with NO_ERROR, which only closes the detail view.
            @Override
            public void onResultWithMeta(Object request, Object response) {
                // The answer comes on the transport's thread; the screen is told on the main one.
                new Handler(Looper.getMainLooper()).post(() -> handleCancelResponse((OrderCancelRequest) request, response instanceof OrderCancelResponse ? (OrderCancelResponse) response : new OrderCancelResponse(ErrorTO.NO_ERROR)));
            }

            // Called without a response. It shows the generic cancel-failed message and leaves the
            // detail view open.
            @Override
            public void onResult(Object request) {
                new Handler(Looper.getMainLooper()).post(() -> showCancelError((OrderCancelRequest) request));
            }

            public void showCancelError(OrderCancelRequest request) {
                Intrinsics.checkNotNullParameter(request, "request");
                BaseOrderViewModel.this.messageSubject.onNext(new StringContainer(R.string.cancelOrderFailed));
                // Hiding the overlay after the message lets the screen show the failure without
                // the loading cover.
                BaseOrderViewModel.this.progressState.onNext(new OrderContentHost.OrderContentState.OverlayLoadingContent(false));
            }

            public void handleCancelResponse(OrderCancelRequest request, OrderCancelResponse response) {
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(response, "response");
                // areEqual is a null-safe equality check, so a null error also counts as a failure
                // here.
                if (!Intrinsics.areEqual(response.getError(), ErrorTO.NO_ERROR)) {
                    PublishSubject publishSubject = BaseOrderViewModel.this.messageSubject;
                    BaseOrderViewModel baseOrderViewModel = BaseOrderViewModel.this;
                    ErrorTO error = response.getError();
                    Intrinsics.checkNotNullExpressionValue(error, "getError(...)");
                    publishSubject.onNext(baseOrderViewModel.errorMessage(error));
                    BaseOrderViewModel.this.progressState.onNext(new OrderContentHost.OrderContentState.OverlayLoadingContent(false));
                    // On a server error the detail is closed only after the message is sent and
                    // the overlay is hidden.
                    BaseOrderViewModel.this.closeOrderDetail.invoke();
                    return;
                }
                // On success the detail is only closed and no overlay state is sent from here.
                BaseOrderViewModel.this.closeOrderDetail.invoke();
            }
        });
    }

    /**
     * The error is first turned into readable text and then placed into the errorWithReason string
     * resource, which is returned wrapped in a StringContainer.
     */
    public final StringContainer errorMessage(ErrorTO error) {
        String string;
        Intrinsics.checkNotNullParameter(error, "error");
        String errorText = ErrorTextFormatter.format(this.resources, error);
        string = this.resources.getString(R.string.errorWithReason, errorText);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new StringContainer(string);
    }

    public final CharSequence formatTime(long j) {
        String string;
        // Zero is treated as "no time" and shown as the noTimeValue placeholder instead of the
        // epoch start.
        if (Intrinsics.compare(j, 0L) == 0) {
            string = this.resources.getString(R.string.noTimeValue);
            Intrinsics.checkNotNull(string);
        } else {
            // Epoch milliseconds are shown in the device's default time zone, so the same value
            // can print differently on devices set to different zones.
            LocalDateTime localDateTime = Instant.ofEpochMilli(j).atZone(ZoneId.systemDefault()).toLocalDateTime();
            Intrinsics.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
            string = localDateTime.format(DateFormats.dateTimeFormatter());
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    public final Observable getAccountObservable() {
        return this.accountObservable;
    }

    public final Observable getOrderObservable() {
        return this.orderObservable;
    }

    public final BehaviorSubject getProgressState() {
        return this.progressState;
    }

    /**
     * Logs the click with the symbol and order id, then hands the whole order to the modify
     * callback.
     */
    public final void modifyOrder(OrderTO orderTO) {
        Intrinsics.checkNotNullParameter(orderTO, "orderTO");
        AnalyticsSink analyticsSink = Analytics.getInstance();
        String symbol = orderTO.getInstrument().getSymbol();
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        String orderId = orderTO.getOrderId();
        Intrinsics.checkNotNullExpressionValue(orderId, "getOrderId(...)");
        analyticsSink.logEventObject(new ModifyOrderClickEvent(symbol, orderId));
        this.onModifyOrder.invoke(orderTO);
    }
}
