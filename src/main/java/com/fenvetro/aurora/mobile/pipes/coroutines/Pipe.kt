/*
 * Turns a RequestHandler's callbacks into a one-way Flow. Each value is emitted, onComplete ends
 * the flow, and onError fails it with that error. Nothing is sent back to the handler. The
 * callback is set only when collection starts. Closing or cancelling the flow disposes the most
 * recent disposable reported through onUpdate.
 */
package com.fenvetro.aurora.mobile.pipes.coroutines

import app.ui.Disposable
import app.ui.RequestHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

fun RequestHandler.toFlow(): Flow<Any?> = channelFlow {

    var disposable: Disposable? = null

    val callback: RequestHandler.Callback = PipeObserver(this) { disposable = it }
    setCallback(callback)

    awaitClose {
        // A null disposable means onUpdate was never called, so there is nothing to release.
        disposable?.dispose()
    }
}

private class PipeObserver(
    private val producer: ProducerScope<Any?>,
    private val onDisposable: (Disposable) -> Unit
) : RequestHandler.Callback {

    override fun onComplete() {
        producer.close()
    }

    override fun onValue(value: Any?) {
        // This blocks the callback's thread when the consumer is slow, and rethrows the close
        // cause once the flow has ended.
        producer.trySendBlocking(value).onClosed { throw it!! }
    }

    override fun onUpdate(disposable: Disposable) = onDisposable(disposable)

    override fun onError(e: Throwable) {
        producer.close(e)
    }
}
