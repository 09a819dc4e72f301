// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.protocol.data;

/** Closes the feed with the given number. */
public final class CloseAssemblerRequest extends Request {
    private int feedId;

    private CloseAssemblerRequest() {
    }

    public CloseAssemblerRequest(int feedId) {
        this.feedId = feedId;
    }

    public int getFeedId() {
        return feedId;
    }

    @Override
    public String toString() {
        return "CloseAssemblerRequest{feed=" + feedId + "}";
    }
}
