/*
 * Tracks one numbered feed's subscription and the versioned data that answers it. A subscription
 * set by a caller waits in pending until createRequest or createPendingRequest turns it into a
 * numbered request and makes it current. applyResponse then links each response onto a data chain
 * and reports when the remote side has caught up. Once closed is set, the subscribe, add-listener,
 * subscription-request and response paths return early.
 */
package app.ui;

import com.fenvetro.pipestone.api.protocol.data.CloseAssemblerRequest;
import com.fenvetro.pipestone.api.protocol.data.Request;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionRequest;
import com.fenvetro.pipestone.api.protocol.data.SubscriptionResponse;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.util.logging.LogLevel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subscription feed manager.
 */
public class SubscriptionFeed implements DataFeed {
    public static final AppLogger LOG = LoggerRegistry.getLoggerForClass(SubscriptionFeed.class);

    public final AppLogger logger;
    /**
     * Copy-on-write, so each loop below iterates a snapshot, and a listener may add or remove
     * listeners from inside a callback.
     */
    public final List listeners = new CopyOnWriteArrayList();
    public final int feedId;
    public final String feedName;
    /**
     * current is the subscription last put into a request. pending is one set but not yet sent,
     * and it wins when the next request is built.
     */
    public FeedPayload current;
    public FeedPayload pending;
    /**
     * previous holds the last data accepted as up to date, and pendingData is the head of
     * responses chained on top of it while the remote version lags. getData returns lastData
     * instead while isActive.
     */
    public FeedPayload previous;
    public FeedPayload pendingData;
    public FeedPayload lastData;
    /**
     * requestVersion counts requests since the last reset, remoteVersion is what the last response
     * reported, responseVersion counts responses to detect gaps, and version is the remote version
     * needed before data is ready.
     */
    public volatile int version;
    public volatile int remoteVersion;
    public volatile int requestVersion;
    public volatile int responseVersion;
    public volatile boolean closed;
    public volatile int activeCount;

    public SubscriptionFeed(int feedId, String feedName) {
        this.feedId = feedId;
        this.feedName = feedName;
        logger = new PrefixedLogger(LOG, new PrefixedLogger.PrefixSource() {
            @Override
            public String getPrefix() {
                return "[Feed #" + feedId + " - " + feedName + " - " + (current == null ? "<unsubscribed>" : current.getClass().getSimpleName()) + "]";
            }
        });
    }


    public synchronized Request createRequest(boolean forceFullSubscription) {
        if (closed)
            return null;
        if (current == null && pending == null)
            return null;
        // Numbering restarts here, so the next request carries version 1 and the next response
        // must carry 1. previous is kept, so the new round still chains onto the last accepted
        // data.
        resetState();
        return buildRequest(forceFullSubscription, pending == null ? current : pending, null);
    }

    public final void resetState() {
        this.activeCount = 0;
        this.lastData = null;
        this.pendingData = null;
        this.responseVersion = 0;
        this.version = 0;
        this.requestVersion = 0;
    }

    public synchronized Request createPendingRequest(boolean forceFullSubscription) {
        if (closed || pending == null)
            return null;
        return buildRequest(forceFullSubscription, pending, current);
    }

    public final Request buildRequest(boolean forceFullSubscription, FeedPayload newSub, FeedPayload prevSub) {
        FeedPayload sub;
        // With the flag set, the payload is newSub whole, otherwise newSub.diff(prevSub). From
        // createRequest, prevSub is always null.
        if (forceFullSubscription)
            sub = newSub;
        else
            sub = newSub.diff(prevSub);
        // The pre-increment numbers requests from 1 after a reset. Clearing pending marks the
        // change as sent, so createPendingRequest returns null until another subscription is set.
        Request request = new SubscriptionRequest(feedId, ++requestVersion, sub);
        current = newSub;
        pending = null;
        return request;
    }

    public void closeWithError(ErrorTO e) {
        // closed is set before the callbacks, so a listener calling back in finds the feed closed,
        // and the list is emptied afterwards.
        closed = true;
        for (FeedListener listener : (List<FeedListener>) listeners)
            listener.onClosed(this, e);
        listeners.clear();
    }


    public void subscribeAndNotify(FeedPayload sub) {
        subscribeInternal(sub, null, true);
    }

    public void subscribeQuietly(FeedPayload sub) {
        subscribeInternal(sub, null, false);
    }

    public void subscribeWithListener(FeedPayload sub, FeedListener listener) {
        subscribeInternal(sub, listener, false);
    }

    public final void subscribeInternal(FeedPayload sub, FeedListener listener, boolean updateVersion) {
        if (closed)
            return;
        boolean isChanged;
        synchronized (this) {
            isChanged = setPendingSubscription(sub);
            // Readiness is tied to the request that will carry this change. If requestVersion is
            // 3, version becomes 4, and notifyIfReady stays silent until remote version 4 or more
            // arrives.
            if (isChanged && updateVersion)
                version = requestVersion + 1;
        }
        if (listener != null)
            addListener(listener);
        if (isChanged) {
            for (FeedListener listener2 : (List<FeedListener>) listeners)
                listener2.onSubscriptionChanged(this);
        }
    }

    @Override
    public void setSubscription(Object sub, FeedListener listener) {
        subscribeWithListener((FeedPayload) sub, listener);
    }

    @Override
    public void setSubscriptionQuietly(Object sub) {
        subscribeQuietly((FeedPayload) sub);
    }

    @Override
    public void close() {
        if (closed)
            return;
        closeWithError(ErrorTO.w);
    }

    @Override
    public void setSubscriptionAndNotify(Object sub) {
        subscribeAndNotify((FeedPayload) sub);
    }

    @Override
    public void addListener(FeedListener listener) {
        if (closed)
            return;
        listeners.add(listener);
        // Notify the new listener at once when the data is already up to date.
        if (pending == null && requestVersion > 0 && isUpToDate()) {
            listener.onDataReady(this);
        }
    }

    @Override
    public void removeListener(FeedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Responses must arrive in strict order. With responseVersion 2, only a response whose V() is
     * 3 is accepted, and any other value throws before state changes.
     */
    public synchronized boolean applyResponse(SubscriptionResponse response) {
        if (closed)
            return false;
        if (responseVersion + 1 != response.V())
            throw new IllegalStateException("Received response version " + response.V() + ", expected: " + (responseVersion + 1));
        responseVersion++;
        FeedPayload data = response.U();
        if (logger.isEnabled(LogLevel.VERBOSE))
            logger.verbose("New data: " + data + ", previous: " + previous);
        // The first response after acceptance builds on previous and later ones build on the
        // pending chain. Each payload is frozen once it is linked.
        if (pendingData == null)
            pendingData = previous;
        data.setBase(pendingData);
        pendingData = data;
        data.freeze();
        remoteVersion = response.T();
        // After resetState version is 0, so any response counts as up to date until
        // subscribeAndNotify raises it. Only then does the chain become previous.
        boolean isUpToDate = remoteVersion >= version;
        if (isUpToDate) {
            previous = pendingData;
            pendingData = null;
        }
        if (logger.isEnabled(LogLevel.VERBOSE))
            logger.verbose("Patched data: " + data);
        return isUpToDate;
    }

    public void resetSession() {
        if (closed)
            return;
        if (logger.isEnabled(LogLevel.DEBUG))
            logger.debug("Resetting session");
        for (FeedListener listener : (List<FeedListener>) listeners)
            listener.onSessionReset(this);
    }


    public void notifyIfReady() {
        if (closed)
            return;
        if (isActive() || remoteVersion < version)
            return;
        for (FeedListener listener : (List<FeedListener>) listeners)
            listener.onDataReady(this);
    }

    public Request createCloseRequest() {
        return new CloseAssemblerRequest(feedId);
    }

    public int getFeedIdValue() {
        return feedId;
    }

    @Override
    public synchronized FeedPayload getSubscription() {
        return current;
    }

    @Override
    public synchronized FeedPayload getData() {
        return isActive() ? lastData : previous;
    }

    public boolean isClosed() {
        return closed;
    }

    public synchronized boolean isActive() {
        return activeCount > 0;
    }


    /**
     * Returns true only for a real change. A repeat of pending is ignored. A return to current
     * drops the queued pending change but still returns false, so no listener hears of it. Any
     * other value becomes pending and is frozen, and null throws.
     */
    public final boolean setPendingSubscription(FeedPayload subscription) {
        if (subscription == null) {
            throw new NullPointerException("Subscription cannot be null");
        }

        if (subscription.equals(pending)) {
            if (logger.isEnabled(LogLevel.DEBUG))
                logger.debug("Already subscribed to " + subscription);
            return false;
        }
        if (subscription.equals(this.current)) {
            pending = null;
            if (isUpToDate()) {
                if (logger.isEnabled(LogLevel.DEBUG))
                    logger.debug("Up to date " + this.current + ", version: " + requestVersion);
            } else {
                if (logger.isEnabled(LogLevel.DEBUG))
                    logger.debug("Still waiting for " + this.current + ", version: " + requestVersion + ", last known " + remoteVersion);
            }
            return false;
        }
        pending = subscription;
        pending.freeze();
        if (logger.isEnabled(LogLevel.DEBUG))
            logger.debug("Subscribe to " + pending);
        return true;
    }

    /**
     * Puts the listener first in call order, but unlike addListener it gets no immediate
     * onDataReady.
     */
    public void addListenerFirst(FeedListener listener) {
        if (closed)
            return;
        listeners.add(0, listener);
    }

    public final boolean isUpToDate() {
        return requestVersion == remoteVersion;
    }
}
