/*
 * Turns screen actions and user intents into reducer messages and one-time events, launching each
 * job in the base executor's scope, which runs on the main dispatcher unless another context is
 * passed. The Load action collects the stream of quotes and maps each one to a Loaded message. An
 * IOException restarts the stream after a backoff delay. Any other failure becomes one Failed
 * message. The Click intent fetches a single quote and dispatches it, then sends a one-time event,
 * while its two caught exception types become error events.
 */
package com.fenvetro.aurora.mobile.feature.example

import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.feature.example.ExampleContract.ExampleIntent
import com.fenvetro.aurora.mobile.feature.example.ExampleContract.ExampleMarker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import shared.BaseExecutor
import app.ui.Backoff
import app.ui.LoggerFactory
import shared.ManyExamplesUseCase
import shared.Quote
import shared.SingleExampleUseCase

public class ExampleExecutor(
    private val manyExamplesUseCase: ManyExamplesUseCase,
    private val singleExampleUseCase: SingleExampleUseCase,
    mainContext: CoroutineContext = Dispatchers.Main
) : BaseExecutor<ExampleAction, ExampleIntent, ExampleMarker, ExampleMessage>(mainContext) {

    private val logger: Logger = LoggerFactory.createLogger("ExampleExecutor")

    override fun handleAction(action: ExampleAction) {
        when (action) {
            ExampleAction.Load -> {
                scope.launch {
                    // The backoff is created inside the launched job, so each Load starts its
                    // delay schedule again from the beginning.
                    val backoff = Backoff.create(startMillis = 1000L)
                    manyExamplesUseCase()
                        .map<Quote, ExampleMessage> { quote ->
                            ExampleMessage.Loaded(quote)
                        }
                        .retryWhen { cause, attempt ->
                            if (cause is IOException && attempt < Long.MAX_VALUE) {
                                // Only IOException is retried, and the Long.MAX_VALUE bound puts
                                // no real cap on attempts. The attempt index is 0 on the first
                                // retry, so the backoff sees 0, 1, 2 and so on.
                                val delayMs = backoff.delayFor(attempt)
                                logger.info("Initial loading failed. Attempt: $attempt. Retry in $delayMs ms")
                                delay(delayMs)
                                true
                            } else {
                                // Returning false sends the cause on to catch below, which emits
                                // Failed and ends the flow.
                                false
                            }
                        }
                        .catch { cause ->
                            emit(ExampleMessage.Failed(cause))
                        }
                        .collect {
                            // The catch above only handles upstream errors, so an exception thrown
                            // by dispatch here is not turned into Failed.
                            dispatch(it)
                        }
                }
            }
        }
    }

    override fun handleIntent(intent: ExampleIntent) {
        when (intent) {
            ExampleIntent.Click -> {
                scope.launch {
                    try {
                        val quote = singleExampleUseCase()
                        val message = ExampleMessage.Loaded(quote)
                        dispatch(message)
                        // The event is sent only after dispatch succeeds, so a failed load
                        // produces an error event instead of this one.
                        sendEvent(OneTimeEvent("One time event: ${quote.text}"))
                    } catch (e: IOException) {
                        sendEvent(ErrorEvent(error = e))
                    } catch (e: IllegalStateException) {
                        sendEvent(ErrorEvent(e))
                    }
                }
            }
        }
    }

    companion object
}
