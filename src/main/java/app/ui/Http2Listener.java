/*
 * Defines callbacks for HTTP/2 stream events, each taking an int as its first parameter, and
 * provides a no-op implementation as NO_OP. NoOpListener returns true for every header and data
 * callback and ignores stream resets. Its only side effect is draining the data-frame source.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.ErrorCode;

public interface Http2Listener {
    Companion companion = Companion.instance;
    /**
     * A shared instance for callers that need no custom handling.
     */
    Http2Listener NO_OP = new Companion.NoOpListener();

    final class Companion {
        public static final Companion instance = new Companion();

        public static final class NoOpListener implements Http2Listener {
            @Override
            public boolean onDataFrame(int i, BufferedSource source, int i2, boolean z) {
                Intrinsics.checkNotNullParameter(source, "source");
                // Skips i2 from the source so the frame data does not remain unread in it, even
                // though it is discarded.
                source.skip(i2);
                return true;
            }

            @Override
            public boolean onRequestHeaders(int i, List requestHeaders) {
                Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
                return true;
            }

            @Override
            public boolean onResponseHeaders(int i, List responseHeaders, boolean z) {
                Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
                return true;
            }

            @Override
            public void onRstStream(int i, ErrorCode errorCode) {
                // Only the null check runs; the reset is otherwise ignored.
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            }
        }
    }

    boolean onDataFrame(int i, BufferedSource bufferedSource, int i2, boolean z);

    boolean onRequestHeaders(int i, List list);

    boolean onResponseHeaders(int i, List list, boolean z);

    void onRstStream(int i, ErrorCode errorCode);
}
