/*
 * Adapts a two-argument invoker into a kotlinx AbstractFlow. Collecting runs the invoker with the
 * collector and continuation, passes the coroutine suspend marker through unchanged, and otherwise
 * returns Unit.
 */
package app.ui;

import kotlinx.coroutines.flow.AbstractFlow;

public final class FunctionFlow extends AbstractFlow {
    public final BinaryInvoker collector;

    public FunctionFlow(BinaryInvoker collector) {
        this.collector = collector;
    }

    @Override
    public Object collectSafely(FlowCollector collector, ContinuationCallback continuation) {
        Object invoke = this.collector.invoke(collector, continuation);
        return invoke == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? invoke : UnitObject.INSTANCE;
    }
}
