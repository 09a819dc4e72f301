/*
 * Turns notification requests and dismissals into flows for another component to collect and act
 * on. Sending or posting launches a coroutine on the injected scope that emits into sendFlow;
 * dismissing or cancelWhere emits a predicate into dismissFlow the same way. The error, info and
 * dispatch overrides pass this channel to Notifier.NotificationActions helpers. events(),
 * channel() and getSendFlowAsFlow() all expose the same sendFlow.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification

import android.content.Context
import app.ui.ErrorHandler
import app.ui.NotificationBuilder
import app.ui.NotificationData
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
     * With no replay, anything emitted while no collector is subscribed is lost.
     */
    private val sendFlow = MutableSharedFlow<NotificationData>()
    fun getSendFlowAsFlow(): Flow<NotificationData> = sendFlow

    /**
     * Each emitted predicate lets a collector choose which notifications to dismiss.
     */
    private val dismissFlow = MutableSharedFlow<(NotificationData) -> Boolean>()
    fun getDismissFlowAsFlow(): Flow<(NotificationData) -> Boolean> = dismissFlow

    /**
     * Each call gives a new builder bound to the context and error handler.
     */
    override fun builder(): NotificationBuilder {
        return NotificationBuilder(ctx, errorI18N)
    }

    override fun events(): Flow<NotificationData> = sendFlow

    override fun channel(): Flow<NotificationData> = sendFlow

    override fun error(th: Throwable) = Notifier.NotificationActions.errorFromThrowable(this, th)

    override fun error(i: Int, num: Int?, obj: Any?) = Notifier.NotificationActions.errorFromCode(this, i, num, obj)

    override fun error(string: String, string2: String?, obj: Any?) =
        Notifier.NotificationActions.errorFromText(this, string, string2, obj)

    override fun info(i: Int, num: Int?, obj: Any?) = Notifier.NotificationActions.infoFromCode(this, i, num, obj)

    override fun info(string: String, string2: String?, obj: Any?) =
        Notifier.NotificationActions.infoFromText(this, string, string2, obj)

    override fun sendBuild(build: Function1<Any?, Any?>) = dispatch(build)

    override fun dispatch(build: Function1<Any?, Any?>) = Notifier.NotificationActions.dispatchBuild(this, build)

    override fun post(data: NotificationData) = send(data)

    fun send(data: NotificationData) {
        // Launching lets send return without waiting for collectors to receive the value.
        coroutineScope.launch {
            sendFlow.emit(data)
        }
    }

    /**
     * cancelWhere simply forwards to dismiss.
     */
    override fun cancelWhere(predicate: (NotificationData) -> Boolean) = dismiss(predicate)

    fun dismiss(predicate: (NotificationData) -> Boolean) {
        coroutineScope.launch {
            dismissFlow.emit(predicate)
        }
    }
}
