/*
 * Queues a fixed set of actions for a single consumer. addCallback stores the consumer in a
 * channel created for each instance, and invoke reads it back and passes each action to it in
 * array order.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionQueue implements Subscription {
    public final Object[] actions;

    public final ActionBuffer subject;

    public ActionQueue(Object... actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // The varargs array is kept as passed, not copied.
        this.actions = actions;
        subject = ChannelFactory.create();
    }

    @Override
    public void addCallback(Function1 actionConsumer) {
        Intrinsics.checkNotNullParameter(actionConsumer, "actionConsumer");
        ChannelOps.set(subject, actionConsumer);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void invoke() {
        Function1 target = (Function1) ChannelOps.get(subject);
        for (Object action : actions) {
            target.invoke(action);
        }
    }
}
