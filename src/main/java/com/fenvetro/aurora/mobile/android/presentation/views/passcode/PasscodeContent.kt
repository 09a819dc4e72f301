/*
 * Lays out a numeric passcode pad as one centered column: the title, progress dots, an error line,
 * then the keys. It holds no state of its own. The caller passes how many digits are typed
 * (length) and how many the passcode has (passcodeLength), and gets each key press through the
 * callbacks. The keypad is a fixed 3×3 grid plus a bottom row, where blank spacers keep 0 centered
 * when a side key is hidden.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.passcode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The passcode pad: the title, a dot for each digit of the passcode (filled for those typed), the error, and the keys
 * 1 to 9 and 0, with the fingerprint key left of 0 when [showFingerprint] and the backspace key right of it once a
 * digit is typed. While [isLoading] the keys give way to a spinner.
 */
@Composable
fun PasscodeContent(
    title: String,
    error: String,
    length: Int,
    passcodeLength: Int,
    hasCurrent: Boolean,
    showFingerprint: Boolean,
    onNumberClick: (Int) -> Unit,
    onBackSpaceClick: () -> Unit,
    onFingerprintClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = title, style = MaterialTheme.typography.h6)
        Row(modifier = Modifier.padding(top = 24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Draws one dot per digit of passcodeLength, and the first length of them are filled.
            // For example, length 2 of passcodeLength 4 fills dots 0 and 1 and leaves 2 and 3 as
            // outlines. A length above passcodeLength fills every dot.
            repeat(passcodeLength) { index ->
                val dot = Modifier.size(14.dp).border(1.dp, LocalContentColor.current, CircleShape)
                Box(if (index < length) dot.background(LocalContentColor.current, CircleShape) else dot)
            }
        }
        // The fixed 24 dp height keeps the keys from shifting when the error text appears or
        // clears, and when error is empty.
        Text(text = error, color = MaterialTheme.colors.error, modifier = Modifier.padding(top = 16.dp).height(24.dp))
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 24.dp))
            // Returning from the column's lambda skips the whole keypad, so no key can be pressed
            // while loading.
            return@Column
        }
        listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9)).forEach { row ->
            Row { row.forEach { digit -> Key(digit.toString()) { onNumberClick(digit) } } }
        }
        Row {
            // Spacers of KEY_SIZE stand in for absent side keys so that 0 stays in the middle
            // column.
            if (showFingerprint) Key("\u2726", "fingerprint", onFingerprintClick) else Spacer(Modifier.size(KEY_SIZE))
            Key("0") { onNumberClick(0) }
            if (hasCurrent) Key("\u232B", "backspace", onBackSpaceClick) else Spacer(Modifier.size(KEY_SIZE))
        }
    }
}

private val KEY_SIZE = 72.dp

/**
 * Draws one square key of KEY_SIZE, clickable as a button. When a description is given, it names
 * the key for accessibility services, because the glyph alone is a bare symbol.
 */
@Composable
private fun Key(text: String, description: String? = null, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(KEY_SIZE)
            .clickable(role = Role.Button, onClick = onClick)
            .let { if (description != null) it.semantics { contentDescription = description } else it },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = MaterialTheme.typography.h5)
    }
}
