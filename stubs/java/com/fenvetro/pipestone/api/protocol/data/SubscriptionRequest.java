// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.protocol.data;

/** Opens or changes the feed with the given number; each request of a feed carries the next version. */
public final class SubscriptionRequest extends Request {
    private int feedId;
    private int version;
    private Object payload;

    private SubscriptionRequest() {
    }

    public SubscriptionRequest(int feedId, int version, Object payload) {
        this.feedId = feedId;
        this.version = version;
        this.payload = payload;
    }

    public int getFeedId() {
        return feedId;
    }

    public int getVersion() {
        return version;
    }

    @SuppressWarnings("unchecked")
    public <T> T getPayload() {
        return (T) payload;
    }

    @Override
    public String toString() {
        return "SubscriptionRequest{feed=" + feedId + ", version=" + version + ", " + payload + "}";
    }
}
