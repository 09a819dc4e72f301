package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType

/**
 * An in-app notification of a server event: its title and text, the key that tells one event's notice from
 * another's, and its kind.
 */
data class SnackbarContent(
    val title: String,
    val description: String,
    val key: String,
    val type: NotificationType,
)
