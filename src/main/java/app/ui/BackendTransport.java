/*
 * Contract for a backend that sends a request for a response and transforms event metadata.
 */
package app.ui;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface BackendTransport {
    BackendResponse sendRequest(BackendRequest request);

    EventMetadata transform(EventMetadata eventMetadata);
}
