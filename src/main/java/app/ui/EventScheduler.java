/*
 * Queues events for delivery without blocking the caller. send hands the work to the executor,
 * which looks up the transport named by the content type's backend name, lets it transform the
 * metadata, and passes a persist step to the deferred callback. That step stores the transformed
 * metadata in the job store and then asks the upload scheduler to schedule that content type. The
 * caller's callback gets null once the step is handed off, or the exception when the backend is
 * missing or any step throws.
 */
package app.ui;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventScheduler implements WorkScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventSender.class.getName());
    public final Executor executor;
    public final BackendRegistry registry;
    public final UploadScheduler clock;
    public final JobStore store;
    public final DeferredCallback scheduler;

    public EventScheduler(Executor executor, BackendRegistry registry, UploadScheduler clock, JobStore store, DeferredCallback scheduler) {
        this.executor = executor;
        this.registry = registry;
        this.clock = clock;
        this.store = store;
        this.scheduler = scheduler;
    }

    private Object persistEvent(ContentType contentType, EventMetadata eventMetadata) {
        this.store.persist(contentType, eventMetadata);
        this.clock.schedule(contentType, 1);
        return null;
    }

    @Override
    public void send(final ContentType contentType, final EventMetadata eventMetadata, final ScheduleCallback callback) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                // send returns at once; the lookup, the transform and the callback all happen on
                // the executor's thread.
                EventScheduler.this.scheduleEvent(contentType, callback, eventMetadata);
            }
        });
    }

    private void scheduleEvent(final ContentType contentType, ScheduleCallback callback, final EventMetadata eventMetadata) {
        try {
            BackendTransport backendTransportGet = this.registry.get(contentType.getBackendName());
            if (backendTransportGet == null) {
                String str = String.format("Transport backend '%s' is not registered", contentType.getBackendName());
                LOGGER.warning(str);
                callback.onSchedule(new IllegalArgumentException(str));
                return;
            }
            final EventMetadata eventMetadataTransform = backendTransportGet.transform(eventMetadata);
            // Success is reported as soon as invoke returns; whether persistEvent has already run
            // by then depends on the deferred callback.
            this.scheduler.invoke(() -> persistEvent(contentType, eventMetadataTransform));
            callback.onSchedule(null);
        } catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }
}
