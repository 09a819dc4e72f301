/*
 * Two effects keyed on the channel feed one state value. The first takes queued notifications one
 * at a time and holds each in shown until its time runs out or shown changes. The second clears
 * shown when the channel's dismiss predicate matches it. Composition draws only while shown is
 * set, and a tap clears it too; because the collect lambda suspends until the notification goes,
 * the next one is not taken before then.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import androidx.compose.runtime.snapshotFlow
import app.ui.NotificationQueues
import app.ui.ScopeHolder
import com.fenvetro.aurora.mobile.android.presentation.notification.view.queue.NotificationQueuePolicy
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Shows the in-app notifications that the channel posts, one at a time in the order posted (the queue of
 * NotificationQueues): each goes after its duration (an ongoing one stays), when tapped, or when the notifier's
 * cancelWhere matches it, and the next one waiting comes.
 */
@Composable
fun NotificationDisplay(channel: NotificationChannel2, modifier: Modifier = Modifier) {
    var shown by remember { mutableStateOf<NotificationData?>(null) }
    LaunchedEffect(channel) {
        // The queue is made inside the effect, so a new channel restarts the effect and collection
        // with a new queue.
        val queue = suspendCoroutineUninterceptedOrReturn<Any> {
            NotificationQueues.createNotificationQueue(channel, NotificationQueuePolicy.FULL_LENGTH, QUEUE_SIZE, it)
        } as ScopeHolder
        queue.scope.collect { posted ->
            val data = posted as NotificationData
            shown = data
            // An ongoing notification gets Long.MAX_VALUE milliseconds, so only a tap or a
            // dismissal ends it; one with a 4-second duration waits at most 4000.
            withTimeoutOrNull(if (data.ongoing) Long.MAX_VALUE else data.duration.inWholeMilliseconds) {
                // Identity, not equality, is compared, so only a change of shown to another value,
                // such as the null a tap or dismissal writes, ends the wait early.
                snapshotFlow { shown }.first { it !== data }
            }
            // Cleared whichever way the wait ended, so nothing stays on screen between one
            // notification and the next.
            shown = null
        }
    }
    // Only an AppNotificationChannel supplies dismissals; for any other channel this effect does
    // nothing, and only the notification now shown is tested.
    LaunchedEffect(channel) {
        (channel as? AppNotificationChannel)?.getDismissFlowAsFlow()?.collect { matches ->
            if (shown?.let(matches) == true) shown = null
        }
    }
    val data = shown ?: return
    // Both ERROR and VALIDATION take the error colours; only COMMON takes the primary ones.
    val error = data.type != NotificationType.COMMON
    val background = if (error) MaterialTheme.colors.error else MaterialTheme.colors.primary
    val content = if (error) MaterialTheme.colors.onError else MaterialTheme.colors.onPrimary
    Column(
        // Its own height at the top, whatever the space it is given, so the screen beneath stays usable.
        modifier.wrapContentHeight(Alignment.Top).fillMaxWidth().padding(8.dp).background(background, RoundedCornerShape(8.dp))
            .clickable { shown = null }.padding(12.dp)
    ) {
        data.title?.let { Text(it, color = content, style = MaterialTheme.typography.subtitle2) }
        Text(data.description, color = content, style = MaterialTheme.typography.body2)
    }
}

/** How many notifications may wait behind the one shown. */
private const val QUEUE_SIZE = 8
