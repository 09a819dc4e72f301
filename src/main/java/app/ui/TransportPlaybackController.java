package app.ui;

import com.fenvetro.aurora.mobile.core.exceptions.ApiException;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByActionProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.api.actions.ActionId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The PlaybackController of the older screens over the app's TransportChannel: each feed is a feed of the channel on
 * its endpoint, each action handle sends its requests as actions of the channel. getFeed keeps one feed per id,
 * createPlayer opens a new one.
 */
public final class TransportPlaybackController implements PlaybackController {
    /** The wire endpoints of the protocol's providers. */
    private static final Map<FeedType, String> ENDPOINTS = new HashMap<>();

    static {
        ENDPOINTS.put(SymbolDetailProvider.INSTANCE, "InstrumentsApi.details");
        ENDPOINTS.put(OrderEditorRequestProvider.INSTANCE, "OrdersApi.submit");
        ENDPOINTS.put(OrderCancelActionProvider.INSTANCE, "OrdersApi.cancel");
        ENDPOINTS.put(PositionCloseByActionProvider.INSTANCE, "PositionsApi.closeBy");
        ENDPOINTS.put(WatchlistActionType.CREATE, "WatchlistApi.create");
        ENDPOINTS.put(WatchlistActionType.RENAME, "WatchlistApi.rename");
        ENDPOINTS.put(WatchlistActionType.DELETE, "WatchlistApi.delete");
        ENDPOINTS.put(WatchlistActionType.UPDATE, "WatchlistApi.update");
        ENDPOINTS.put(WatchlistActionType.COPY, "WatchlistApi.copy");
    }

    private final TransportChannel channel;
    private final Map<Object, Feed> feeds = new HashMap<>();
    private final AtomicInteger nextActionId = new AtomicInteger();

    public TransportPlaybackController(TransportChannel channel) {
        this.channel = channel;
    }

    @Override
    public ActionHandler createOutput(FeedType config) {
        String endpoint = endpointOf(config);
        return new ActionHandler() {
            @Override
            public ActionId dispatch(Object action, ActionCallback callback) {
                DetailsResponse call = channel.openAction(endpoint);
                call.setCallback(new RequestHandler.Callback() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onValue(Object value) {
                        callback.onResultWithMeta(action, value);
                    }

                    @Override
                    public void onUpdate(Disposable disposable) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onResult(action);
                    }
                });
                call.send(action);
                return new ActionId(nextActionId.incrementAndGet());
            }

            /** Each dispatch keeps its own callback until its result comes: there is nothing to attach later. */
            @Override
            public void acknowledge(ActionId id, ActionCallback callback) {
            }
        };
    }

    @Override
    public Feed createPlayer(FeedId feedId) {
        return new ChannelFeed<>(channel.openFeed(endpointOf(feedId.feedType())));
    }

    @Override
    public <T> Feed<T> createPlayer(Endpoint<T> endpoint) {
        ChannelFeed<T> feed = new ChannelFeed<>(channel.openFeed(endpoint.getName()));
        if (endpoint.getRequestless()) feed.setRequest(null);
        return feed;
    }

    @Override
    public synchronized Feed getFeed(FeedId feedId) {
        Feed feed = feeds.get(feedId);
        if (feed == null) feeds.put(feedId, feed = createPlayer(feedId));
        return feed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> Feed<T> getFeed(Endpoint<T> endpoint) {
        Feed<T> feed = feeds.get(endpoint);
        if (feed == null) feeds.put(endpoint, feed = createPlayer(endpoint));
        return feed;
    }

    private static String endpointOf(FeedType type) {
        String endpoint = ENDPOINTS.get(type);
        if (endpoint == null) throw new IllegalArgumentException("No endpoint serves " + type);
        return endpoint;
    }

    /** A feed of the channel: keeps the last data and tells the listeners of it. */
    private static final class ChannelFeed<T> implements Feed<T>, RequestHandler.Callback {
        private final DetailsResponse call;
        private final List<FeedListener> listeners = new CopyOnWriteArrayList<>();
        private volatile T data;

        ChannelFeed(DetailsResponse call) {
            this.call = call;
            call.setCallback(this);
        }

        @Override
        public T getData() {
            return data;
        }

        @Override
        public void setRequest(Object request) {
            call.send(request);
            for (FeedListener listener : listeners) listener.onStart(this);
        }

        /** A new listener is given the data that the feed has already (FeedObservableKt.createObservable counts on it). */
        @Override
        public void addListener(FeedListener listener) {
            listeners.add(listener);
            if (data != null) listener.onData(this);
        }

        @Override
        public void removeListener(FeedListener listener) {
            listeners.remove(listener);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onValue(Object value) {
            data = (T) value;
            for (FeedListener listener : listeners) listener.onData(this);
        }

        @Override
        public void onError(Throwable throwable) {
            ErrorTO error = throwable instanceof ApiException
                    ? new ErrorTO(((ApiException) throwable).getErrorCode(), throwable.getMessage())
                    : new ErrorTO("", String.valueOf(throwable.getMessage()));
            for (FeedListener listener : listeners) listener.onError(this, error);
        }

        @Override
        public void onComplete() {
            for (FeedListener listener : listeners) listener.onStop(this);
        }

        @Override
        public void onUpdate(Disposable disposable) {
        }
    }
}
