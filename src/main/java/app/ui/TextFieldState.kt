/*
 * Keeps the text of a numeric input field in Compose state and cleans every edit before storing
 * it. updateText passes each new TextFieldValue through a fixed chain of filters. They drop
 * non-digits, tidy zeros and the decimal point, and cap the decimal places when maxDecimals is
 * set, moving the selection to match each change. Several filters compare the edit with textValue,
 * which still holds the previous value while the chain runs. When the stored text changes,
 * onChanged receives it, or "0" once the field is cleared.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldState(var maxDecimals: Int? = null, private val onChanged: (String) -> Unit) {
    /**
     * Null means the field is empty; reads go through Compose state, so composables that read
     * textValue recompose when it changes.
     */
    private val textState = mutableStateOf<TextFieldValue?>(null)
    var textValue: TextFieldValue?
        get() = textState.value
        set(value) {
            textState.value = value
        }

    /**
     * For example, with before "1.5" and the cursor at 2, an edit to "15" keeps "1.5" and puts the
     * cursor at 1. Deleting the point from "1." is still allowed.
     */
    fun restoreDecimalPoint(value: TextFieldValue): TextFieldValue =
        textValue?.let { before ->
            if (before.text.contains(".") && !value.text.contains(".") && !before.text.endsWith(".")) {
                // keep a deleted decimal point and move the cursor left instead
                before.copy(selection = TextRange((before.selection.start - 1).coerceAtLeast(0)))
            } else value
        } ?: value

    fun rejectBlank(value: TextFieldValue): TextFieldValue? =
        if (value.text.isBlank()) {
            // blank input clears the value
            null
        } else value

    fun prefixZeroBeforeDot(value: TextFieldValue): TextFieldValue =
        if (value.text.startsWith(".")) {
            // if the decimal point is entered without a preceding 0, add the 0
            val length = value.text.length + 1
            val selection = if (value.selection.start > 0) {
                TextRange((value.selection.start + 1).coerceAtMost(length), (value.selection.end + 1).coerceAtMost(length))
            } else {
                TextRange(0)
            }
            value.copy(text = "0" + value.text, selection = selection)
        } else value

    /**
     * Example: "007" with the cursor at 3 becomes "7" with the cursor at 1, and "000" collapses to
     * "0".
     */
    fun stripLeadingZeros(value: TextFieldValue): TextFieldValue =
        if (value.text.startsWith("0")) {
            when {
                value.text.startsWith("0.") -> {
                    // don't process a decimal point
                    value
                }

                value.text.matches("00\\..*".toRegex()) -> {
                    // starts with two zeros and then a decimal point, so remove leftmost zero
                    value.copy(text = value.text.drop(1), selection = TextRange(2))
                }

                else -> {
                    // remove all leading zeros
                    val result = value.text.dropWhile { it == '0' }.let { it.ifBlank { "0" } }
                    val charsRemoved = value.text.length - result.length
                    value.copy(
                        text = result,
                        selection = TextRange(
                            (value.selection.start - charsRemoved).coerceAtLeast(0),
                            (value.selection.end - charsRemoved).coerceAtLeast(0)
                        )
                    )
                }
            }
        } else {
            value
        }

    fun trimToMaxDecimals(value: TextFieldValue): TextFieldValue =
        maxDecimals?.let { max ->
            if (value.text.contains(".")) {
                // Earlier in updateText, filterNonDigits keeps at most one point, so there the
                // split gives exactly two parts.
                val (before, after) = value.text.split(".")
                // With maxDecimals 2, "12.3456" drops two characters from "3456" and becomes
                // "12.34"; shorter fractions are kept whole.
                val trimmed = before + "." + after.dropLast((after.length - max).coerceAtLeast(0))
                value.copy(
                    text = trimmed,
                    selection = TextRange(
                        value.selection.start.coerceAtMost(trimmed.length),
                        value.selection.end.coerceAtMost(trimmed.length)
                    )
                )
            } else value
        } ?: value

    /**
     * Compares the edit with the stored textValue. For example, after a lone "0", typing 5 before
     * it gives "50" with the cursor at 1, and the third case turns that into "5".
     */
    fun normalizeZeroInput(value: TextFieldValue): TextFieldValue =
        when {
            textValue == null && value.text == "0" -> {
                // normalize 0 input
                value.copy(text = "0", selection = TextRange(0))
            }

            textValue?.text == "0" && value.text == "00" && value.selection.start == 1 && value.selection.end == 1 -> {
                // a second zero typed after a lone zero starts the decimal part
                value.copy(text = "0.", selection = TextRange(2))
            }

            (textValue?.text == "0" || textValue == null) && value.text.matches("[0-9]0".toRegex()) && value.selection.start == 1 && value.selection.end == 1 -> {
                // a digit typed before a lone zero replaces the zero
                value.copy(text = value.text.dropLast(1), selection = TextRange(1))
            }

            (textValue?.text == "0" || textValue == null) && value.text == ".0" -> {
                // the user typed a decimal point preceding the leftmost zero
                value.copy(text = "0.", selection = TextRange(2))
            }

            else -> value
        }

    fun filterNonDigits(value: TextFieldValue): TextFieldValue {
        // keep digits and the first decimal point, shifting the selection for every removed character
        var selection = value.selection
        // A point at index 0 is not kept, so a leading "." is removed like any other non-digit.
        val decimalIndex = value.text.indexOf('.').takeIf { it > 0 }
        // Example: "1a2" with the cursor at 3 gives "12" with the cursor at 2.
        val text = value.text.foldIndexed("") { i, acc, c ->
            if (!c.isDigit() && (c != '.' || decimalIndex == null || i != decimalIndex)) {
                // decrement selection range after rejecting the character
                selection = TextRange(
                    if (selection.start > i) selection.start - 1 else selection.start,
                    if (selection.end > i) selection.end - 1 else selection.end
                )
                acc
            } else acc + c
        }
        return value.copy(text = text, selection = selection)
    }

    fun updateText(new: TextFieldValue, isReset: Boolean = false) {
        // Captured before the assignment, so the change check below compares against the previous
        // text.
        val oldText = textValue?.text
        // Order matters here. The filters that read textValue run before it is overwritten, and
        // the second rejectBlank catches text that earlier steps emptied, such as "ab" after
        // filterNonDigits.
        textValue = new
            .let(this::rejectBlank)
            ?.let(this::filterNonDigits)
            ?.let(this::normalizeZeroInput)
            ?.let(this::stripLeadingZeros)
            ?.let(this::prefixZeroBeforeDot)
            ?.let(this::restoreDecimalPoint)
            ?.let(this::trimToMaxDecimals)
            ?.let(this::rejectBlank)
        // With isReset the value is stored without notifying, and an unchanged text also skips the
        // callback.
        if (!isReset && oldText != textValue?.text) {
            onChanged(textValue?.text ?: "0")
        }
    }
}
