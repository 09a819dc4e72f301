/*
 * Adapts an upstream flow into a ChannelFlow, and subclasses implement flowCollect to transform
 * it. When the capacity is optional, collect avoids a channel. It collects directly if the
 * operator's context adds nothing, or it switches context without dispatching if the interceptor
 * is unchanged. Otherwise ChannelFlow's collect runs, and collectTo feeds the producer scope
 * through flowCollect.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.newCoroutineContext
import shared.Flow
import app.ui.FlowCollector
import app.ui.ProducerFlowCollector
import app.ui.ProducerScope
import shared.withContextUndispatched
import shared.withUndispatchedContextCollector

/**
 * Channel flow operator over an upstream [flow].
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField
    val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Fast-path: the channel is optional
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context for this operator
            // Equal contexts mean the operator's context changes nothing, so the upstream is
            // collected in place.
            if (newContext == collectContext) {
                return flowCollect(collector)
            }
            // The interceptor matches but other elements differ, for example only a CoroutineName.
            // Here the context can switch without a dispatch.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // Otherwise defer to ChannelFlow's collect
        super.collect(collector)
    }

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // Wraps the producer scope as a collector so that flowCollect emits into it.
        flowCollect(ProducerFlowCollector(scope))
    }

    // Runs flowCollect in newContext without a dispatch
    suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // Captures the caller's context so emissions run in it while the upstream runs in
        // newContext.
        val originalContextCollector = collector.withUndispatchedContextCollector(coroutineContext)
        withContextUndispatched(newContext, originalContextCollector) { flowCollect(it) }
    }

    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    /**
     * Describes the upstream followed by ChannelFlow's own description.
     */
    override fun toString(): String = "$flow -> ${super.toString()}"
}
