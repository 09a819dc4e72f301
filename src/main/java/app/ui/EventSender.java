/*
 * Sends encoded events to a scheduler. A process-wide component, built once by initialize, hands
 * out the sender, and createFactory builds content types that carry this sender along. When
 * onResult receives a codec, it builds an event stamped by both clocks with the codec's name,
 * payload and status, and gives it to the scheduler under the codec's content type at the codec's
 * level.
 */
package app.ui;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class EventSender implements ResultCallback2 {
    public final Clock wallClock;
    public final Clock uptimeClock;
    public final EventScheduler scheduler;
    public final SenderConfig config;

    public EventSender(
            Clock wallClock,
            Clock uptimeClock,
            EventScheduler scheduler,
            SenderConfig config,
            Initializer initializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.config = config;

        // The initializer runs as the last step of construction, after every field has been set.
        initializer.initialize();
    }

    public SenderConfig getConfig() {
        return this.config;
    }

    /**
     * Volatile so that the double-checked initialize publishes a fully built component to other
     * threads.
     */
    public static volatile EventSenderComponent instance;

    /**
     * Destinations that declare encodings get an unmodifiable view of them; all others fall back
     * to a single proto encoding.
     */
    public static Set getSupportedEncodings(Destination event) {
        if (event instanceof EncodedDestination)
            return Collections.unmodifiableSet(((EncodedDestination)event).getSupportedEncodings());
        else
            return Collections.singleton(PayloadKey.of("proto"));
    }

    public static EventSender getInstance() {
        // Read once into a local so the null check and the use see the same value; calling before
        // initialize throws.
        EventSenderComponent result = instance;

        if (result != null) {
            return result.getEventSender();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        // Double-checked locking: only the first call builds the component, and later calls, even
        // with another context, keep it.
        if (instance == null) {
            synchronized (EventSender.class) {
                if (instance == null) {
                    instance = EventSenderComponentFactory.builder()
                            .setContext(context)
                            .build();
                }
            }
        }
    }

    public ContentType createFactory(Destination factory) {
        // The new content type receives the destination's encodings, its name and extras, and this
        // sender.
        return new ContentTypeImpl(getSupportedEncodings(factory),
                DestinationInfo.builder()
                        .setName(factory.getName())
                        .setExtras(factory.getExtras())
                        .build(),
                this);
    }

    @Override
    public void onResult(ProtoCodec codec, ScheduleCallback callback) {
        this.scheduler.send(codec.getContentType().withLevel(codec.getMetadata().getLevel()), this.buildEvent(codec), callback);
    }

    public final EventMetadata buildEvent(ProtoCodec codec) {
        return EventMetadata.builder()
                .setTimestamp(this.wallClock.getTime())
                .setExpiry(this.uptimeClock.getTime())
                .setName(codec.getName())
                .setExtras(new EncodedPayload(codec.getPayloadKey(), codec.toBytes()))
                .setStatus(codec.getMetadata().getStatus())
                .build();
    }
}
