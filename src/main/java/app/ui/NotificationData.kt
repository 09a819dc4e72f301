package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType

/**
 * One notification as NotificationBuilder makes it and the notifier posts it; key, when given,
 * tells notifications of the same thing apart from others.
 */
data class NotificationData(
    val payload: Any?,
    val type: NotificationType,
    val title: String?,
    val description: String,
    val durationMs: Long,
    val key: String?,
)
