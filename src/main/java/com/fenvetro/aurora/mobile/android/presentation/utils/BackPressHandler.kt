package com.fenvetro.aurora.mobile.android.presentation.utils

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackPressHandler(
    onBackPressedDispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    onBackPress: suspend () -> Unit,
) {
    // Mutable state to allow updating the callback when onBackPress changes
    val currentOnBackPress = rememberUpdatedState(onBackPress)
    val coroutineScope = rememberCoroutineScope()
    fun registerBackCallback(
        dispatcher: OnBackPressedDispatcher?,
        newCallback: BackPressCallback,
        disposable: DisposableEffectScope,
    ) = dispatcher?.addCallback(newCallback).run {
        // onDispose is registered even when the dispatcher is null. In that case remove has
        // nothing to undo.
        disposable.onDispose { newCallback.remove() }
    }

    // Create the BackPressCallback once and keep it across recompositions
    val callback =
        remember {
            // Created once, it reads the latest lambda through currentOnBackPress, so a changed
            // onBackPress needs no re-registration.
            BackPressCallback(
                coroutineScope = coroutineScope,
                currentOnBackPress = currentOnBackPress,
            )
        }

    // Register the back-press callback for the current dispatcher and remove it on dispose
    DisposableEffect(onBackPressedDispatcher) {
        // A new dispatcher disposes the old effect, so the callback is removed before it is added
        // again.
        registerBackCallback(onBackPressedDispatcher, callback, this)
    }
}
