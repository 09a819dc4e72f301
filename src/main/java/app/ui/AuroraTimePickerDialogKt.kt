/*
 * Shows a Material time picker dialog in the app's colors and hands the chosen time to a callback.
 * The composable draws into a MaterialDialog state that the caller passes in. The picker's
 * onTimeChange writes each change into a remembered nullable LocalTime, and the positive button
 * reads it back. auroraTimePickerColors builds the TimePickerColors used by the picker, and its
 * selection-dependent colors animate.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.datetime.time.TimePickerColors
import com.vanpra.composematerialdialogs.datetime.time.timepicker
import java.time.LocalTime

@Composable
fun AuroraTimePickerDialog(
    state: MaterialDialog = remember { MaterialDialog() },
    time: LocalTime = LocalTime.now(),
    title: String = stringResource(R.string.time_picker_title),
    positiveButtonText: String = stringResource(R.string.time_picker_positive_button),
    timeRange: ClosedRange<LocalTime> = LocalTime.MIN..LocalTime.MAX,
    buttonStyle: TimePickerColors = auroraTimePickerColors(),
    onCancel: () -> Unit = {},
    onTimePick: (time: LocalTime) -> Unit
) {
    // Survives recomposition and stays null until the picker first reports a change through
    // onTimeChange.
    var timePicked by remember { mutableStateOf<LocalTime?>(null) }
    // In this version of the dialogs library the dialog is its own state: show() and hide() open and
    // close it, build draws it while it is shown, and a close request goes to the dialog's own
    // onCloseRequest, which the caller's state is made with (onCancel is not reached from here).
    state.build(
        buttons = {
            positiveButton(
                positiveButtonText,
                textStyle = MaterialTheme.typography.button.copy(
                    colorResource(R.color.dialog_button_text)
                )
            ) {
                // Confirms and closes only once a time has been picked
                timePicked?.let { time ->
                    onTimePick(time)
                    // Hiding comes after onTimePick, so the callback runs while the dialog is
                    // still open.
                    state.hide()
                }
            }
        },
    ) {
        // timeRange limits which times can be selected; the default MIN..MAX allows the whole day.
        timepicker(
            initialTime = time,
            title = title,
            colors = buttonStyle,
            timeRange = timeRange,
            onTimeChange = { timePicked = it }
        )
    }
}

/**
 * The defaults are read from color resources, so this must be called during composition.
 */
@Composable
fun auroraTimePickerColors(
    selectorColor: Color = colorResource(R.color.green_dark_color),
    contentColor: Color = colorResource(R.color.green_color),
    timeSelectedColor: Color = Color.Transparent,
    timeNotSelectedColor: Color = colorResource(R.color.black),
    textSelectedColor: Color = colorResource(R.color.green_color),
    textNotSelectedColor: Color = Color.Transparent,
    selectorTextColor: Color = colorResource(R.color.time_picker_accent),
    selectorTransparentColor: Color = Color.White,
    clockFaceTransparentColor: Color = Color.White,
    clockFaceTextColor: Color = colorResource(R.color.black),
): TimePickerColors {
    return object : TimePickerColors {
        /**
         * Made once per returned object, as a 0.8 dp border in selectorColor.
         */
        private val borderStroke = BorderStroke(0.8.dp, selectorColor)

        /**
         * The mapping crosses names: selectorColor() returns selectorTransparentColor, and the
         * selectorColor parameter only colors the border.
         */
        override fun selectorColor(): Color = selectorTransparentColor
        override fun selectorTextColor(): Color = selectorTextColor
        override val border: BorderStroke = borderStroke

        /**
         * animateColorAsState moves toward the new target whenever selected flips: contentColor
         * when true, timeSelectedColor (transparent by default) when false.
         */
        @Composable
        override fun backgroundColor(selected: Boolean): State<Color> = animateColorAsState(
            if (selected) contentColor else timeSelectedColor
        )

        /**
         * Uses the clock-face parameters, so with the defaults the text is white when selected and
         * black otherwise.
         */
        @Composable
        override fun textColor(selected: Boolean): State<Color> = animateColorAsState(
            if (selected) clockFaceTransparentColor else clockFaceTextColor
        )

        /**
         * Uses the text* parameters: textSelectedColor when selected, textNotSelectedColor
         * (transparent by default) otherwise.
         */
        @Composable
        override fun periodBackgroundColor(selected: Boolean): State<Color> = animateColorAsState(
            if (selected) textSelectedColor else textNotSelectedColor
        )
    }
}
