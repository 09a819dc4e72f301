package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * A Composable text view to display position limits as "min • max", using [Text].
 *
 * The text is drawn only once it is known to fit; if the full text overflows,
 * only the labels are shown.
 *
 * @param lower The lower limit of the position, or null if the position
 * does not have a lower limit.
 *
 * @param upper The upper limit of the position: May be null if the position
 * does not have an upper limit.
 *
 * @param modifier [Modifier] to apply to this layout.
 *
 * @param color color to apply to the text.
 *
 * @param style the default style to apply to the text.
 */
@Composable
fun PositionLimitsView(
        lower: DecimalValue?,
        upper: DecimalValue?,
        modifier: Modifier = Modifier,
        color: Color = AppTheme.colors.text.secondary,
        style: TextStyle = AppTheme.typography.caption.regular)
{
    val minLabel = stringResource(R.string.position_limit_min)
    val maxLabel = stringResource(R.string.position_limit_max)
    val placeholder = stringResource(R.string.position_limit_placeholder)

    // Undefined limits are shown as the placeholder
    fun formatLimit(limit: DecimalValue): String {
        // If formatWithDefaults returns null, only the label is shown.
        return if (!limit.isNaN) limit.formatWithDefaults() ?: "" else placeholder
    }

    // A null limit contributes no text at all, not even its label.
    val lowerText = if (lower == null) "" else "$minLabel ${formatLimit(lower)}"
    val upperText = if (upper == null) "" else "$maxLabel ${formatLimit(upper)}"

    // The separator between minimum and maximum
    val separator = if (lower == null || upper == null)
        "" else " \u2022 "

    var text = "$lowerText$separator$upperText"

    // Fallback text keeps the labels and separator but drops the values. With both limits present
    // it reads "minLabel • maxLabel".
    val size = if (lower == null && upper != null) { maxLabel } else
        if (lower != null && upper == null) { minLabel } else
            if (lower == null && upper == null) { "" } else { "$minLabel$separator$maxLabel" }

    // The text stays hidden until a layout fits, so overflowing text is never drawn.
    var visibility by remember(text) { mutableStateOf(false) }
    var textLayout by remember(text) { mutableStateOf(text) }

    Text(
            modifier = modifier.drawWithContent {
                // Skipping drawContent keeps the measured space but paints nothing.
                if (visibility)
                    drawContent()
            },
            text = textLayout,
            color = color,
            style = style,
            maxLines = 1,
            softWrap = false,
            textAlign = TextAlign.End,
            // On overflow switch to the labels only; otherwise reveal the text
            onTextLayout = {
                when (it.didOverflowWidth) {
                    // Swapping the text triggers another layout pass. If the labels also overflow,
                    // this branch runs again and the view stays blank.
                    true -> textLayout = size
        else -> visibility = true }
    })
}
