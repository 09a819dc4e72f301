/*
 * A ChannelFlow whose producing work is a stored BinaryInvoker. g runs the block against the
 * producer scope and continuation, and h builds a copy with the same block but a new context,
 * capacity and overflow policy.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class BlockChannelFlow extends ChannelFlow {
    public final BinaryInvoker block;

    // Bits set in defaultsMask mark arguments that take their default values
    public BlockChannelFlow(BinaryInvoker block, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 6 sets bits 2 and 4, so the context becomes EmptyCoroutineContext.q_3
        // and the capacity -2, while the given overflow policy is kept.
        this(block, (defaultsMask & 2) != 0 ? EmptyCoroutineContext.q_3 : coroutineContext, (defaultsMask & 4) != 0 ? -2 : capacity, (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public static Object runBlock$suspendImpl(BlockChannelFlow blockChannelFlow, ProducerScope producerScope, ContinuationCallback continuationCallback) {
        Object invoke = blockChannelFlow.block.invoke(producerScope, continuationCallback);
        // Any result other than the value from CoroutineIntrinsics.f() is replaced by
        // UnitObject.INSTANCE.
        return invoke == CoroutineIntrinsics.f() ? invoke : UnitObject.INSTANCE;
    }

    @Override
    public Object g(ProducerScope producerScope, ContinuationCallback continuationCallback) {
        return runBlock$suspendImpl(this, producerScope, continuationCallback);
    }

    @Override
    public ChannelFlow h(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        return new BlockChannelFlow(this.block, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public String toString() {
        // Puts the block's own string form in front of the base flow's description.
        return "block[" + this.block + "] -> " + super.toString();
    }

    public BlockChannelFlow(BinaryInvoker block, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(coroutineContext, capacity, bufferOverflow);
        this.block = block;
    }
}
