/*
 * Turns unrecognised event text into a common snackbar message with an empty title, keyed by the
 * text itself, so equal texts share a key.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType

/** The notice of an event the app has no notice for: the given text. */
class UnknownMessage(override val description: String) : SnackbarMessage {
    override val title: String = ""
    override val key: String = description
    override val type: NotificationType = NotificationType.COMMON
}
