package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByActionProvider;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import common.DataHolder;

/**
 * The close-by screen's data: the position to close (set from the screen's arguments), the position chosen to close
 * it by, and the server's close-by candidates of the position (the POSITION_CLOSE_BY feed). Its views hear a change of
 * the choice as a {@link DataHolderChangedEvent} under the key "position_details"; its state listeners get the
 * candidates and the outcome of the close-by.
 */
public class PositionDetailsDataHolder extends DataHolder implements StateStore {
    public static final String KEY = "position_details";

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final EventBus views = new WeakListenerList();
    private final List<app.ui.StateListener> listeners = new CopyOnWriteArrayList<>();
    private final FeedListener feedListener = new FeedListener() {
        @Override
        public void onError(Feed feed, ErrorTO error) {
            mainThread.post(() -> failed(error));
        }

        @Override
        public void onStart(Feed feed) {
        }

        @Override
        public void onStop(Feed feed) {
        }

        @Override
        public void onData(Feed feed) {
            mainThread.post(() -> changed());
        }
    };
    private Feed<Object> closeByFeed;
    private String positionCode = "";
    private int accountId;
    private String symbol = "";
    private String positionCloseBy = "";
    private boolean sending;
    private boolean done;

    public PositionDetailsDataHolder(DXMarketApplication application) {
        super(application);
    }

    /** The position to close; a new position clears the choice. */
    public void setArgs(String positionCode, int accountId, String symbol) {
        if (!positionCode.equals(this.positionCode) || accountId != this.accountId) {
            positionCloseBy = "";
            done = false;
        }
        this.positionCode = positionCode;
        this.accountId = accountId;
        this.symbol = symbol;
    }

    public String getPositionCode() {
        return positionCode;
    }

    /** The code of the position chosen to close by; empty while none is chosen. */
    public String getPositionCloseBy() {
        return positionCloseBy;
    }

    public void setPositionCloseBy(String code) {
        positionCloseBy = code == null ? "" : code;
        views.dispatch(new DataHolderChangedEvent(this, KEY));
    }

    public void addListener(Validator view) {
        views.add(view);
    }

    public void removeListener(Validator view) {
        views.remove(view);
    }

    /** The candidates feed of the position; null without a client. */
    public Feed<Object> getCloseByFeed() {
        PlaybackController client = getApp().getPlaybackController();
        if (closeByFeed == null && client != null) {
            closeByFeed = client.createPlayer(Endpoint.POSITION_CLOSE_BY);
        }
        return closeByFeed;
    }

    public boolean isSending() {
        return sending;
    }

    /** Whether the server has closed the position by the chosen one. */
    public boolean isDone() {
        return done;
    }

    /** Sends the close-by of position by closeBy; the outcome reaches the state listeners. */
    public void closeBy(PositionTO position, PositionTO closeBy) {
        PlaybackController client = getApp().getPlaybackController();
        if (client == null || sending || closeBy.getCode() == null) {
            return;
        }
        sending = true;
        changed();
        PositionCloseByRequestTO request = new PositionCloseByRequestTO(position.getAccountKey(), position.getCode(), closeBy.getCode());
        client.createOutput(PositionCloseByActionProvider.INSTANCE).dispatch(request, new ActionCallback() {
            @Override
            public void onResultWithMeta(Object result, Object meta) {
                mainThread.post(() -> {
                    sending = false;
                    done = true;
                    changed();
                });
            }

            @Override
            public void onResult(Object result) {
                mainThread.post(() -> {
                    sending = false;
                    failed(new ErrorTO("error_no_answer", null));
                });
            }
        });
    }

    @Override
    public Object getState() {
        Feed<Object> feed = closeByFeed;
        return feed == null ? null : feed.getData();
    }

    /** The first listener opens the feed with the position's request; the last one to leave closes it. */
    @Override
    public void subscribe(app.ui.StateListener listener) {
        listeners.add(listener);
        Feed<Object> feed = getCloseByFeed();
        if (feed == null) {
            return;
        }
        if (listeners.size() == 1) {
            feed.addListener(feedListener);
            feed.setRequest(new ClosePositionRequestTO(new AccountKeyTO(accountId, ""), symbol, positionCode));
        }
        if (feed.getData() == null) {
            listener.onStateLoading(this);
        } else {
            listener.onStateUpdated(this);
        }
    }

    @Override
    public void subscribeWithKey(Object key, app.ui.StateListener listener) {
        subscribe(listener);
    }

    @Override
    public void unsubscribe(app.ui.StateListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && closeByFeed != null) {
            closeByFeed.removeListener(feedListener);
        }
    }

    @Override
    public void subscribe(StateStore.StateListener listener) {
    }

    @Override
    public void dispatch(Object action) {
    }

    @Override
    public void sendAction(Object action) {
    }

    @Override
    public void dispose() {
        listeners.clear();
        views.clear();
    }

    private void changed() {
        for (app.ui.StateListener listener : listeners) {
            listener.onStateUpdated(this);
        }
    }

    private void failed(ErrorTO error) {
        for (app.ui.StateListener listener : listeners) {
            listener.onError(this, error);
        }
    }
}
