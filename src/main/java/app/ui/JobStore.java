/*
 * Closeable store keyed by ContentType: per-type existence checks and timestamps, storing and
 * querying events, bulk insert and delete, and a cleanup that returns a count.
 */
package app.ui;

import java.io.Closeable;

public interface JobStore extends Closeable {
    boolean exists(ContentType type);

    void updateTimestamp(ContentType type, long timestamp);

    void deleteAll(Iterable entities);

    StoredEvent store(ContentType type, EventMetadata data);

    Iterable queryFor(ContentType type);

    int cleanUp();

    void insertAll(Iterable entities);

    long getTimestamp(ContentType type);

    Iterable getAll();
}
