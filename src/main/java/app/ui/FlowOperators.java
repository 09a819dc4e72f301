/*
 * Validates and applies buffering, conflation and context changes to flows. buffer checks the
 * capacity against the allowed special values and turns CONFLATED into a zero-capacity drop-oldest
 * buffer. It then either merges these settings into a MergeableFlow or wraps the flow in a
 * BufferedFlowOperator. flowOnContext makes the same merge-or-wrap choice, after checkFlowContext
 * has rejected any context that holds a Job.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

import app.ui.id3;

public abstract class FlowOperators {
    /**
     * Mask bit 1 sets the size to -2 (BUFFERED) and bit 2 sets the overflow policy to SUSPEND
     * before delegating to FlowBuilder.buffer.
     */
    public static Flow2 buffer$default(Flow2 flow, int size, BufferOverflow bufferOverflow, int mask, Object marker) {
        if ((mask & 1) != 0) {
            size = -2;
        }
        if ((mask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return FlowBuilder.buffer(flow, size, bufferOverflow);
    }

    public static final Flow2 buffer(Flow2 $this$buffer, int capacity, BufferOverflow onBufferOverflow) {
        // Accepted values are any non-negative size, -2 for BUFFERED and -1 for CONFLATED, so a
        // value such as -3 fails here.
        boolean valid = capacity >= 0 || capacity == -2 || capacity == -1;
        if (!valid) {
            throw new IllegalArgumentException(("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity).toString());
        }
        // Conflation sets its own overflow policy, so -1 may only come with the SUSPEND default.
        boolean compatible = capacity != -1 || onBufferOverflow == BufferOverflow.SUSPEND;
        if (!compatible) {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
        }
        // CONFLATED is a zero-capacity buffer that drops the oldest element
        int capacity2 = capacity == -1 ? 0 : capacity;
        BufferOverflow bufferOverflow = capacity == -1 ? BufferOverflow.DROP_OLDEST : onBufferOverflow;
        // A MergeableFlow takes in the new capacity and policy instead of gaining another wrapper
        // layer.
        if (!($this$buffer instanceof MergeableFlow)) {
            return new BufferedFlowOperator($this$buffer, null, capacity2, bufferOverflow, 2, null);
        }
        return MergeableFlow.Defaults.merge$default((MergeableFlow) $this$buffer, null, capacity2, bufferOverflow, 1, null);
    }

    public static final Flow2 conflate(Flow2 $this$conflate) {
        // Passes -1 with mask 2, so the overflow policy defaults to SUSPEND. That passes the
        // CONFLATED check, and the flow ends up with capacity 0 and DROP_OLDEST.
        return FlowBuilder.buffer$default($this$conflate, -1, null, 2, null);
    }

    public static final void checkFlowContext(CoroutineContext context) {
        boolean noJob = true;
        if (context.get(Job.Key) != null) {
            noJob = false;
        }
        if (!noJob) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + context).toString());
        }
    }

    public static final Flow2 flowOnContext(Flow2 $this$flowOn, CoroutineContext context) {
        checkFlowContext(context);
        // When the check against EmptyCoroutineContext succeeds, the flow is returned unchanged.
        // Otherwise a MergeableFlow merges the context in, and any other flow is wrapped.
        if (id3.c(context, EmptyCoroutineContext.INSTANCE)) {
            return $this$flowOn;
        }
        return $this$flowOn instanceof MergeableFlow ? MergeableFlow.Defaults.merge$default((MergeableFlow) $this$flowOn, context, 0, null, 6, null) : new BufferedFlowOperator($this$flowOn, context, 0, null, 12, null);
    }
}
