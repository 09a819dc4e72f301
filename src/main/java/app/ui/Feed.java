/*
 * Listeners added with addListener learn of new data and read it back through getData; setRequest
 * changes what the feed is subscribed with.
 */
package app.ui;

/**
 * A subscription to one server feed: the last data it received, the request it is subscribed with, and the
 * listeners told of its data and errors.
 */
public interface Feed<T> {
    T getData();

    /**
     * Alias of getData for callers that read a value.
     */
    default T getValue() {
        return getData();
    }

    void setRequest(Object request);

    void addListener(FeedListener listener);

    void removeListener(FeedListener listener);
}
