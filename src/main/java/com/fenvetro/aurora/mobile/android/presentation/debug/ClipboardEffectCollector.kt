/*
 * Handles clipboard effects from the debug view model. Each CopyPushTokenToClipboard effect puts
 * its token on the clipboard and shows a short toast. DebugWidget hands an instance to the view
 * model's clipboardEvents flow, so emit runs once per effect, in arrival order.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.ClipboardEffect
import kotlinx.coroutines.flow.FlowCollector

internal class ClipboardEffectCollector(
    private val clipboard: ClipboardManager,
    private val context: Context,
) : FlowCollector<ClipboardEffect> {
    override suspend fun emit(value: ClipboardEffect) {
        handleClipboardEvent(value)
    }

    private fun handleClipboardEvent(event: ClipboardEffect) {
        when (event) {
            is ClipboardEffect.CopyPushTokenToClipboard -> {
                // The token is wrapped as plain AnnotatedString text with no styling.
                clipboard.setText(AnnotatedString(event.token))
                Toast.makeText(context, "Push token copied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
