/*
 * Sets the host activity's requested screen orientation while this composable is in composition,
 * and can restore a given value when it leaves. findActivity unwraps context wrappers to reach the
 * activity.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun RequestScreenOrientation(
    orientation: Int,
    key: Int? = null,
) {
    val context = LocalContext.current
    val activity = findActivity(context)

    // Keyed on orientation, so this re-runs only when the requested value changes, not on every
    // recomposition.
    LaunchedEffect(orientation) {
        activity.requestedOrientation = orientation
    }

    DisposableEffect(context) {
        onDispose {
            // Restores only when key is non-null; with null, the last requested orientation stays
            // after disposal.
            key?.let { activity.requestedOrientation = it }
        }
    }
}

fun findActivity(context: Context): Activity {
    var currentContext = context
    // Follows the baseContext chain; if it reaches a non-wrapper context without finding an
    // Activity, error throws IllegalStateException.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    error("No activity was present but it is required.")
}
