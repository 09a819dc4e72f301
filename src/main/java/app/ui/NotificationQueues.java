/*
 * Builds a notification queue for a channel according to a queue policy. Only FULL_LENGTH is
 * handled. It creates a NotificationBuffer in a coroutine scope made from the caller's context and
 * returns a ScopeHolder: addListener enqueues into that buffer, and getScope returns the buffer as
 * a Flow. Any other policy throws NoWhenBranchMatchedException.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2;
import com.fenvetro.aurora.mobile.android.presentation.notification.view.queue.NotificationBuffer;
import com.fenvetro.aurora.mobile.android.presentation.notification.view.queue.NotificationQueuePolicy;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract class NotificationQueues {

    public static final Object createNotificationQueue(NotificationChannel2 channel, NotificationQueuePolicy policy, int bufferSize, Continuation continuation) {
        switch (policy) {
            case FULL_LENGTH:
                // The scope is built from the continuation's context, so when that context holds a
                // Job, cancelling the caller also cancels work launched in the buffer's scope.
                final NotificationBuffer notificationBuffer = new NotificationBuffer(channel, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(continuation.getContext()), bufferSize);
                return new ScopeHolder() {
                    // asFlow is called once when the holder is made, and getScope returns that
                    // same Flow every time.
                    public final Flow scope = notificationBuffer.asFlow();

                    @Override
                    public void addListener(NotificationData data) {
                        Intrinsics.checkNotNullParameter(data, "data");
                        notificationBuffer.enqueue(data);
                    }

                    @Override
                    public Flow getScope() {
                        return this.scope;
                    }
                };
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
