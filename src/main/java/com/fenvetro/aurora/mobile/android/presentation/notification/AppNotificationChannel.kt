package com.fenvetro.aurora.mobile.android.presentation.notification

import android.content.Context
import app.ui.ErrorHandler
import app.ui.NotificationBuilder
import app.ui.NotificationMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class AppNotificationChannel(
    private val coroutineScope: CoroutineScope,
    private val errorI18N: ErrorHandler,
    private val ctx: Context
) : NotificationChannel2 {
    /**
     * No replay or buffer: a message emitted while nothing collects is dropped, and emit suspends
     * until every collector takes it.
     */
    private val sendFlow = MutableSharedFlow<NotificationMessage>()
    override fun getSendFlowAsFlow(): Flow<NotificationMessage> = sendFlow

    private val dismissFlow = MutableSharedFlow<(NotificationMessage) -> Boolean>()
    override fun getDismissFlowAsFlow(): Flow<(NotificationMessage) -> Boolean> = dismissFlow

    override fun builder(): NotificationBuilder {
        return NotificationBuilder(ctx, errorI18N)
    }

    override fun send(data: NotificationMessage) {
        // Launched so callers never suspend while emit waits on slow collectors.
        coroutineScope.launch {
            sendFlow.emit(data)
        }
    }

    override fun dismiss(predicate: (NotificationMessage) -> Boolean) {
        coroutineScope.launch {
            dismissFlow.emit(predicate)
        }
    }
}
