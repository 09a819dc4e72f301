/*
 * Watches the view model's ask flag. When it turns true, it either records an existing grant or
 * launches the system permission request, whose result goes back as Answered.
 */
package com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel

/** Asks for the notification permission (API 33 and up) the first time a user reaches the main screen. */
@Composable
fun PushNotificationPermissionsPrompt(viewModel: PushNotificationPermissionViewModel = hiltViewModel()) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // The launcher is remembered across recompositions, and its callback carries the user's
    // answer.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onAction(PushNotificationPermissionViewModel.Input.Answered(granted))
    }
    // Keyed on ask, so the effect runs again when ask changes; after the answer sets ask to false,
    // the new run returns at once.
    LaunchedEffect(state.ask) {
        if (!state.ask) return@LaunchedEffect
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // An existing grant skips the system dialog but still marks the user as asked.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            viewModel.onAction(PushNotificationPermissionViewModel.Input.Answered(true))
        } else {
            launcher.launch(permission)
        }
    }
}
