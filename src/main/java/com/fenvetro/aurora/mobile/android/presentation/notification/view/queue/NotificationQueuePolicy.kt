/*
 * NotificationDisplay passes FULL_LENGTH, the only policy, when it creates its queue.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view.queue

/** How the in-app notifications queue: FULL_LENGTH shows each posted one for its whole duration, one after another. */
enum class NotificationQueuePolicy {
    FULL_LENGTH,
}
