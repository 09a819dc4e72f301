/*
 * Notifications from the channel, collected in the given scope for as long as it lives, and direct
 * enqueue calls meet in one bounded channel that asFlow drains.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view.queue

import app.ui.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The notifications waiting to be shown, in the order they were posted to the channel or enqueued; when more than
 * [bufferSize] wait, the oldest waiting one is dropped.
 */
class NotificationBuffer(channel: NotificationChannel2, scope: CoroutineScope, bufferSize: Int) {
    private val waiting = Channel<NotificationData>(bufferSize, BufferOverflow.DROP_OLDEST)

    init {
        scope.launch { channel.channel().collect { enqueue(it as NotificationData) } }
    }

    fun enqueue(data: NotificationData) {
        // With DROP_OLDEST, trySend neither suspends nor fails on a full buffer: with bufferSize
        // 8, a ninth waiting notification drops the first.
        waiting.trySend(data)
    }

    /**
     * Each item goes to just one collector, so two collectors would split the notifications
     * between them.
     */
    fun asFlow(): Flow<NotificationData> = waiting.receiveAsFlow()
}
