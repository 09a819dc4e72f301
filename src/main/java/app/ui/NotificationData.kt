/*
 * Holds a notification as an immutable value whose equality covers every field, so two with the
 * same content, duration and tag are equal.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import kotlin.time.Duration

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
    val duration: Duration,
    val tag: String?,
    val ongoing: Boolean = false,
) {
    /**
     * Java cannot use the default for ongoing, so of takes every field and passes it straight to
     * the constructor in the same order.
     */
    companion object {
        /** The builder's (Java's) way in: [duration] comes as the Kotlin Duration's value. */
        @JvmStatic
        @JvmName("of")
        fun of(payload: Any?, type: NotificationType, title: String?, description: String, duration: Duration, tag: String?, ongoing: Boolean) =
            NotificationData(payload, type, title, description, duration, tag, ongoing)
    }
}
