package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType

/**
 * One notification as NotificationBuilder makes it and the notifier posts it; tag, when given,
 * tells notifications of the same thing apart from others (cancelWhere takes them down by it), and an ongoing one
 * stays until it is taken down.
 */
data class NotificationData(
    val payload: Any?,
    val type: NotificationType,
    val title: String?,
    val description: String,
    val durationMs: Long,
    val tag: String?,
    val ongoing: Boolean = false,
)
