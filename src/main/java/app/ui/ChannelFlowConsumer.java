/*
 * Exposes a ReceiveChannel as a flow whose collectors read elements from that channel. When
 * consumeOnce is set, a shared atomic flag lets only the first collect or produceImpl call go
 * through, and any later call throws IllegalStateException. With capacity -3, collect and
 * produceImpl use the channel directly. Any other capacity goes through ChannelFlow's own path,
 * where collectTo pushes the channel's elements into the producer scope. create and
 * dropChannelOperators build a new flow over the same channel with different context, capacity or
 * overflow settings.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt__ChannelsKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class ChannelFlowConsumer extends ChannelFlow {
    public final ReceiveChannel channel;
    public final boolean consumeOnce;
    /**
     * 0 until the first collection of a consumeOnce flow, then 1. It must be a volatile int for
     * AtomicIntegerFieldUpdater to operate on it.
     */
    private volatile int consumed;
    public static final AtomicIntegerFieldUpdater CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ChannelFlowConsumer.class, "consumed");

    public ChannelFlowConsumer(ReceiveChannel channel, boolean consumeOnce, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.channel = channel;
        this.consumeOnce = consumeOnce;
        this.consumed = 0;
    }

    // Each bit set in mask replaces that argument with its default.
    public ChannelFlowConsumer(ReceiveChannel channel, boolean consumeOnce, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 28 (4 + 8 + 16) replaces all three arguments, giving
        // EmptyCoroutineContext, capacity -3 and BufferOverflow.SUSPEND.
        this(channel, consumeOnce,
                (mask & 4) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 8) != 0 ? -3 : capacity,
                (mask & 16) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    @Override
    public String additionalToStringProps() {
        return "channel=" + this.channel;
    }

    @Override
    public Object collectTo(ProducerScope scope, ContinuationCallback continuation) {
        Object result = FlowKt__ChannelsKt.emitAllImpl(new ProducerFlowCollector(scope), this.channel, this.consumeOnce, continuation);
        // Any result other than the suspension marker is reported as Unit, so the caller either
        // suspends or sees completion.
        return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : UnitObject.INSTANCE;
    }

    @Override
    public ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Keeps the channel and the consumeOnce setting and applies only the new context, capacity
        // and overflow policy.
        return new ChannelFlowConsumer(this.channel, this.consumeOnce, context, capacity, onBufferOverflow);
    }

    @Override
    public Flow2 dropChannelOperators() {
        // Passes mask 28, so the new flow gets the default context, capacity -3 and SUSPEND, which
        // makes collect take the direct channel path.
        return new ChannelFlowConsumer(this.channel, this.consumeOnce, (CoroutineContext) null, 0, (BufferOverflow) null, 28, (DefaultConstructorMarker) null);
    }

    @Override
    public ReceiveChannel produceImpl(CoroutineContextOwner scope) {
        this.ensureNotConsumed();
        // The consumed check runs first on both branches. With capacity -3 the channel itself is
        // returned, with no producer coroutine between it and the caller.
        return this.capacity == -3 ? this.channel : super.produceImpl(scope);
    }

    @Override
    public Object collect(FlowCollector collector, ContinuationCallback continuation) {
        Object result;
        // Capacity -3 emits straight from the channel into the collector. Other capacities go
        // through ChannelFlow.collect.
        if (this.capacity == -3) {
            this.ensureNotConsumed();
            Object emitted = FlowKt__ChannelsKt.emitAllImpl(collector, this.channel, this.consumeOnce, continuation);
            return emitted == CoroutineIntrinsics.getCoroutineSuspended() ? emitted : UnitObject.INSTANCE;
        } else {
            result = super.collect(collector, continuation);
            return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : UnitObject.INSTANCE;
        }
    }

    public final void ensureNotConsumed() {
        // getAndSet returns the previous flag and sets it to 1, so the first caller sees 0 and
        // passes, and every later caller sees 1 and throws. When consumeOnce is false, the
        // short-circuit leaves the flag untouched.
        if (this.consumeOnce && CONSUMED_UPDATER.getAndSet(this, 1) != 0) {
            String message = "ReceiveChannel.consumeAsFlow can be collected just once";
            throw new IllegalStateException(message.toString());
        }
    }
}
