/*
 * Back-press callback, enabled from creation, that runs the suspend handler held in the State
 * within the given scope on each press.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BackPressCallback(
    private val coroutineScope: CoroutineScope,
    private val currentOnBackPress: State<suspend () -> Unit>,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        coroutineScope.launch {
            // Reading the State on each press runs the handler it holds then, not the one held at
            // creation.
            currentOnBackPress.value.invoke()
        }
    }
}
