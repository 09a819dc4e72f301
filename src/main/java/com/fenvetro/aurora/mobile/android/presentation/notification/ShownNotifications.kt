/*
 * Every default call here builds on a new builder() result and hands the built data to post, so an
 * implementer supplies only builder, post and error. The show with a block goes through
 * NotificationSpec, which sets the builder's ongoing flag, text, tag and duration before the
 * build. Errors skip the builder and go straight to error.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification

import androidx.annotation.StringRes
import app.ui.NotificationBuilder
import app.ui.NotificationData
import app.ui.SnackbarContent
import kotlin.time.Duration

/**
 * The notifier's calls that build a notification through a receiver, take shown ones down, and tell of an error.
 */
interface ShownNotifications {
    fun builder(): NotificationBuilder

    fun post(data: NotificationData)

    fun error(th: Throwable)

    /**
     * The block runs on a NotificationSpec that wraps the builder, and the build comes only after
     * it, so everything the block sets is in the posted data.
     */
    fun show(build: NotificationSpec.() -> Unit) = post(NotificationSpec(builder()).apply(build).builder.build())

    /** A server event's notification, tagged with its key. */
    fun show(notification: SnackbarContent) = post(
        builder().setTitle(notification.title).setDescription(notification.description).setType(notification.type)
            .apply { tag = notification.key }.build()
    )

    /** Takes down the notifications, shown or waiting, that the predicate picks; a notifier that keeps none has none. */
    fun cancelWhere(predicate: (NotificationData) -> Boolean) {}

    fun notifyError(e: Throwable) = error(e)

    /** A common notification: the message alone, or the message as title over [text]. */
    fun showMessage(message: String, text: String? = null) =
        post(builder().setTitle(text?.let { message }).setDescription(text ?: message).build())

    /**
     * The resource id fills the description only; no title is set.
     */
    fun showMessage(@StringRes id: Int) = post(builder().setDescriptionRes(id).build())

    fun showInfoMessage(message: String, description: String) =
        post(builder().setTitle(message).setDescription(description).build())
}

/** What show's build sets on the notification's builder. */
class NotificationSpec(val builder: NotificationBuilder) {
    /** Stays until taken down; the user can't dismiss it. */
    fun ongoing() {
        builder.ongoing = true
    }

    fun text(@StringRes id: Int) {
        builder.setDescriptionRes(id)
    }

    fun tag(tag: String) {
        builder.tag = tag
    }

    fun timeout(timeout: Duration) {
        // An infinite duration becomes Long.MAX_VALUE and any other goes in whole milliseconds, so
        // 1.5 seconds gives 1500 and 999 microseconds gives 0.
        builder.setDuration(if (timeout.isInfinite()) Long.MAX_VALUE else timeout.inWholeMilliseconds)
    }
}
