/*
 * Callbacks a Feed sends to its listeners, each carrying the feed, so one listener can serve
 * several feeds.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ErrorTO;

public interface FeedListener {
    void onError(Feed fd, ErrorTO e);

    void onStart(Feed fd);

    void onStop(Feed fd);

    void onData(Feed fd);
}
