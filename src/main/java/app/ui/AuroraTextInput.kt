/*
 * Provides three Compose entry points for a labelled text input, and all of them end in
 * AuroraBasicInput. That call receives the label, placeholder, supporting text, leading icon and
 * colours as slots, plus an input lambda that draws a BasicTextField. The plain-String overload
 * turns its strings into AnnotatedString and its ImageVector into a clickable icon slot, then
 * calls the String/AnnotatedString overload. The TextFieldValue overload passes the caller's
 * selection and composition state straight to the field, while the String overloads let
 * BasicTextField track selection itself. In each case the text colour is read from
 * LocalContentColor and LocalContentAlpha inside the input lambda, so it follows the locals in
 * effect wherever AuroraBasicInput invokes that lambda.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraBasicInput

/**
 * Overload for callers that hold a TextFieldValue, so cursor position and selection stay under
 * their control; every edit, including a pure cursor move, comes back through onValueChange.
 */
@Composable
fun AuroraTextInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    style: InputStyle = defaultInputStyle(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: AnnotatedString? = null,
    isError: Boolean = false,
    supportingText: AnnotatedString? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: TextInputColors = InputDefaults.colors()
) {
    // A null placeholder or supporting text yields a null slot rather than an empty lambda, so
    // AuroraBasicInput gets null whenever no text was given.
    val placeholderContent: (@Composable () -> Unit)? = placeholder?.let {
        { InputText(text = it) }
    }
    val supportingTextContent: (@Composable () -> Unit)? = supportingText?.let {
        { InputText(text = it) }
    }

    // The input lambda receives a modifier from AuroraBasicInput, and fillMaxWidth is appended
    // after it. copy(alpha) replaces the colour's own alpha rather than multiplying it: opaque
    // black with LocalContentAlpha 0.38 draws text at 38% black. The cursor takes
    // colors.input.cursor rather than the content colour.
    AuroraBasicInput(
        input = { inputModifier: Modifier ->
            val textColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = inputModifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = false,
                textStyle = LocalTextStyle.current.copy(color = textColor),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(colors.input.cursor)
            )
        },
        labelIdle = { InputText(text = label) },
        modifier = modifier,
        style = style,
        leadingIcon = leadingIcon,
        placeholder = placeholderContent,
        isError = isError,
        supportingText = supportingTextContent,
        colors = colors
    )
}

/**
 * Overload for plain String values: BasicTextField keeps the selection internally and reports only
 * the text. Here enabled is passed to AuroraBasicInput as well as to the field.
 */
@Composable
fun AuroraTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    style: InputStyle = defaultInputStyle(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: AnnotatedString? = null,
    isError: Boolean = false,
    supportingText: AnnotatedString? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: TextInputColors = InputDefaults.colors()
) {
    val placeholderContent: (@Composable () -> Unit)? = placeholder?.let {
        { InputText(text = it) }
    }
    val supportingTextContent: (@Composable () -> Unit)? = supportingText?.let {
        { InputText(text = it) }
    }

    // The provider wraps only the text field, so the changed selection colours do not reach the
    // label, icon or supporting text slots.
    AuroraBasicInput(
        input = { inputModifier: Modifier ->
            // Transparent handles hide the selection handles; only a faint background marks the selection
            CompositionLocalProvider(
                LocalTextSelectionColors provides TextSelectionColors(
                    handleColor = Color.Transparent,
                    backgroundColor = MaterialTheme.colors.secondary.copy(alpha = 0.1f)
                )
            ) {
                // The alpha-adjusted content colour goes to colorAsState as its target on each
                // recomposition, and the field uses whatever colour that state currently holds
                // rather than the raw value.
                val textColor = colorAsState(
                    LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                ).value
                // The cursor brush uses LocalContentColor without LocalContentAlpha, so the cursor
                // keeps the colour's own alpha while the text uses the replaced one.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = inputModifier.fillMaxWidth(),
                    enabled = enabled,
                    readOnly = false,
                    textStyle = LocalTextStyle.current.copy(color = textColor),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    cursorBrush = SolidColor(LocalContentColor.current)
                )
            }
        },
        labelIdle = { InputText(text = label) },
        modifier = modifier,
        style = style,
        enabled = enabled,
        leadingIcon = leadingIcon,
        placeholder = placeholderContent,
        isError = isError,
        supportingText = supportingTextContent,
        colors = colors
    )
}

/**
 * Convenience overload that takes plain strings and an optional ImageVector. onIconClick is used
 * only when leadingIcon is non-null, since otherwise no icon slot is built.
 */
@Composable
fun AuroraTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    style: InputStyle = defaultInputStyle(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: String? = null,
    isError: Boolean = false,
    supportingText: String? = null,
    leadingIcon: ImageVector? = null,
    onIconClick: () -> Unit = {},
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: TextInputColors = InputDefaults.colors()
) {
    // These AnnotatedString wrappers carry no span styles; the optional ones stay null when their
    // String is null.
    val labelAnnotated = AnnotatedString(label)
    val placeholderAnnotated = placeholder?.let { AnnotatedString(it) }
    val supportingTextAnnotated = supportingText?.let { AnnotatedString(it) }
    // The icon sits in a 40 dp IconButton around a 24 dp glyph, which leaves 8 dp of padding on
    // each side. The button follows enabled, so a disabled field also blocks the icon click.
    // contentDescription is null, so accessibility services get no label for the icon.
    val leadingIconContent: (@Composable () -> Unit)? = leadingIcon?.let { icon ->
        {
            IconButton(
                onClick = onIconClick,
                modifier = Modifier.size(40.dp),
                enabled = enabled
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }

    // With a String value and an AnnotatedString label, this call resolves to the
    // String/AnnotatedString overload rather than back to this one, so it does not recurse.
    // Changing any of these parameter types could change which overload is picked.
    AuroraTextInput(
        value = value,
        onValueChange = onValueChange,
        label = labelAnnotated,
        modifier = modifier,
        style = style,
        enabled = enabled,
        visualTransformation = visualTransformation,
        placeholder = placeholderAnnotated,
        isError = isError,
        supportingText = supportingTextAnnotated,
        leadingIcon = leadingIconContent,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = colors
    )
}
