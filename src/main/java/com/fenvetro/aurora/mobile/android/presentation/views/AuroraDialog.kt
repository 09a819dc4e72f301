/*
 * Wraps Material's AlertDialog so every dialog in the app has the same title, message and button
 * layout. The positive button is left out entirely when it has no title, which leaves a one-button
 * dialog with only the negative button. The enabled flag disables both buttons together, but a
 * system dismissal still fires the negative callback, since onDismissRequest ignores enabled.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * The app's alert dialog: a title, a message, a negative button and, when given, a positive one.
 * Dismissing it the system's way counts as the negative button.
 */
@Composable
fun AuroraDialog(
    title: String,
    message: String,
    negativeButtonTitle: String,
    onNegativeButtonClicked: () -> Unit,
    positiveButtonTitle: String? = null,
    onPositiveButtonClicked: () -> Unit = {},
    enabled: Boolean = true,
) {
    AlertDialog(
        onDismissRequest = onNegativeButtonClicked,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            if (positiveButtonTitle != null) {
                TextButton(onClick = onPositiveButtonClicked, enabled = enabled) { Text(positiveButtonTitle) }
            }
        },
        dismissButton = {
            TextButton(onClick = onNegativeButtonClicked, enabled = enabled) { Text(negativeButtonTitle) }
        },
    )
}
