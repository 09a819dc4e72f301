/*
 * Wraps Material's OutlinedTextField in a fixed single-line setup with an optional clickable
 * trailing icon. The value, change callback, error flag, visual transformation and keyboard
 * settings pass straight through.
 */
package ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A single-line text field with a floating label; the trailing icon, when given, is a button.
 */
@Composable
fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    trailingIcon: ImageVector? = null,
    onClickTrailingIcon: () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The field keeps no text state of its own: the shown value changes only when the caller feeds
    // back what onValueChange gave it. A null trailingIcon passes null as the slot, so no icon
    // space is reserved and onClickTrailingIcon is never called. The icon has no content
    // description, so screen readers skip it. singleLine stops Enter from adding a newline and
    // leaves the IME action to keyboardActions.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        trailingIcon = trailingIcon?.let { icon ->
            { IconButton(onClick = onClickTrailingIcon) { Icon(icon, contentDescription = null) } }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}
