/*
 * Turns a DetailsResponse into a two-way Flow. Values pushed through the handler's callback go
 * downstream, and a given request flow is collected, with each item sent back through the
 * handler's send. Work starts only when the returned flow is collected. onComplete ends the flow,
 * and onError fails it with that error. When the flow closes or is cancelled, it disposes the last
 * disposable passed to onUpdate and cancels the request collector.
 */
package com.fenvetro.aurora.mobile.pipes.coroutines

import app.ui.DetailsResponse
import app.ui.Disposable
import app.ui.RequestHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The request flow emits one item and then finishes, but the response flow stays open until the
 * handler completes or fails.
 */
fun DetailsResponse.requestToFlow(request: Any): Flow<Any?> = toFlow(flowOf(request))

fun DetailsResponse.toFlow(requests: Flow<Any?>): Flow<Any?> = channelFlow {

    var disposable: Disposable? = null

    // The callback is set before request collection is launched, so it is in place before the
    // first request is sent.
    val callback: RequestHandler.Callback = RequestObserver(this) { disposable = it }
    setCallback(callback)

    val reqJob = launch {
        requests.collect(RequestCollector(this@toFlow))
    }

    awaitClose {
        // Only the most recent disposable from onUpdate is kept, so earlier ones are not disposed
        // here.
        disposable?.dispose()
        reqJob.cancel()
    }
}

private class RequestObserver(
    private val producer: ProducerScope<Any?>,
    private val onDisposable: (Disposable) -> Unit
) : RequestHandler.Callback {

    override fun onComplete() {
        producer.close()
    }

    override fun onValue(value: Any?) {
        // trySendBlocking blocks the calling thread while the channel buffer is full. If the
        // channel is already closed, the close cause is rethrown to whoever called onValue.
        producer.trySendBlocking(value).onClosed { throw it!! }
    }

    override fun onUpdate(disposable: Disposable) = onDisposable(disposable)

    override fun onError(e: Throwable) {
        producer.close(e)
    }
}

private class RequestCollector(
    private val handler: DetailsResponse
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = handler.send(value)
}
