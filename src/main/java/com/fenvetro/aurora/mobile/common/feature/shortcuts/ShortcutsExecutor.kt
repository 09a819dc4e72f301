/*
 * Loads shortcut items and handles item clicks for the shortcuts store. A refresh launches a
 * coroutine that turns each emitted list into an ItemsLoaded message for the reducer. It retries
 * I/O failures after a backoff delay and publishes Network(cause, attempt) each time. A click logs
 * an analytics event with the item's position, then publishes a navigation effect.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts

import app.ui.AnalyticsSink
import app.ui.Backoff
import app.ui.GetShortcutItemsUseCase
import app.ui.ShortcutsItemClickEvent
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.getOrNull
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.model.AppUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ShortcutsExecutor(
    mainContext: CoroutineContext = Dispatchers.Main,
    private val getShortcutItemsUseCase: GetShortcutItemsUseCase,
    private val analytics: AnalyticsSink
) : CoroutineExecutor<ShortcutsContract.Intent, ShortcutsAction, ScreenState, ShortcutsMessage, ShortcutsContract.Effect>(mainContext){

    fun loadData(force: Boolean) {
        scope.launch {
            // A new backoff per call, so each refresh has its own delay sequence.
            val backoff = Backoff.create(startMillis = 1000L)
            getShortcutItemsUseCase(force).map {
                ShortcutsMessage.ItemsLoaded(it)
            }.retryWhen { cause, attempt ->
                // Only I/O errors are retried; each attempt is reported before waiting.
                if (cause !is IOException || attempt >= Long.MAX_VALUE) {
                    // Any other error stops retrying and is rethrown from collect, ending this
                    // load.
                    false
                } else {
                    val delayMillis = backoff.delayFor(attempt)
                    publish(
                        Network(cause, attempt)
                    )
                    // Returning true resubscribes to the use case flow with the same force flag.
                    delay(delayMillis)
                    true
                }
            }
                .collect(::dispatch)
        }
    }

    override fun executeAction(action: ShortcutsAction) {
		when (action) {
			is ShortcutsAction.Refresh -> loadData(action.force)
		}
	}

	/**
	 * Clicks are ignored unless the current state holds ShortcutsContract.Data, since the position
	 * lookup needs the loaded list.
	 */
	override fun executeIntent(intent: ShortcutsContract.Intent) {
		when (intent) {
			is ShortcutsContract.Intent.OnItemClick -> (state().getOrNull() as? ShortcutsContract.Data)?.let {
                // Position is 1-based: an item at index 2 is logged as 3, and an item missing from
                // the current list is logged as -1.
                analytics.logEventObject(
                    ShortcutsItemClickEvent(
                        intent.item.name,
                        intent.item.url.url,
                        intent.item.url.type.toAnalyticsType(),
                        it.shortcutItems.indexOf(intent.item).takeIf {idx -> idx != -1 }?.let { idx ->
                            idx + 1
                        } ?: -1,
                    )
                )
                publish(ShortcutsContract.Effect.NavigationEffect.OpenItem(intent.item))
            }
		}
	}
	companion object{
        /**
         * Exhaustive when: a new AppUrl.Type value must be mapped here to compile.
         */
        private fun AppUrl.Type.toAnalyticsType(): AnalyticsAppUrlType {
            return when (this) {
                AppUrl.Type.IN_APP -> AnalyticsAppUrlType.IN_APP
                AppUrl.Type.INTERNAL_WEB -> AnalyticsAppUrlType.INTERNAL_WEB
                AppUrl.Type.EXTERNAL_WEB -> AnalyticsAppUrlType.EXTERNAL_WEB
            }
        }
	}
}
