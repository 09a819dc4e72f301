/*
 * content builds a new SnackbarContent on every read. SnackbarContent is a data class, so two
 * reads compare equal but are different objects.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType

/** The notice of one server event, and the content the main screen shows for it. */
interface SnackbarMessage {
    val title: String
    val description: String
    val key: String
    val type: NotificationType

    val content: SnackbarContent
        get() = SnackbarContent(title, description, key, type)
}
