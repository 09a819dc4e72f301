// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.protocol.data;

import com.fenvetro.pipestone.api.util.ErrorTO;

/**
 * The server's next data of a feed: responses of a feed are numbered 1, 2, 3…; each names the latest request version
 * that its data answers. A response with an error closes the feed.
 */
public final class SubscriptionResponse {
    private int feedId;
    private int version;
    private int requestVersion;
    private Object payload;
    private ErrorTO error;

    private SubscriptionResponse() {
    }

    public SubscriptionResponse(int feedId, int version, int requestVersion, Object payload, ErrorTO error) {
        this.feedId = feedId;
        this.version = version;
        this.requestVersion = requestVersion;
        this.payload = payload;
        this.error = error;
    }

    public int getFeedId() {
        return feedId;
    }

    /** The request version this data answers. */
    public int T() {
        return requestVersion;
    }

    @SuppressWarnings("unchecked")
    public <T> T U() {
        return (T) payload;
    }

    /** The response's own number within the feed. */
    public int V() {
        return version;
    }

    public ErrorTO getError() {
        return error;
    }

    @Override
    public String toString() {
        return "SubscriptionResponse{feed=" + feedId + ", version=" + version + ", request=" + requestVersion + ", " + (error != null ? error : payload) + "}";
    }
}
