/*
 * Holds Compose-observable state for a time picker: the selected time, the allowed range, the
 * 12/24-hour flag, the clock screen and the enabled flag. The hour and minute limits are derived
 * from timeRange each time they are read.
 */
package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.vanpra.composematerialdialogs.datetime.time.ClockScreen
import java.time.LocalTime

class TimePickerState(
    val colors: TimePickerColors,
    selectedTime: LocalTime,
    currentScreen: ClockScreen = ClockScreen.Hour,
    isEnabled: Boolean = true,
    timeRange: ClosedRange<LocalTime>,
    is24HourFormat: Boolean
) {
    /**
     * Callers can set only selectedTime and currentScreen; the other state properties have private
     * setters.
     */
    var selectedTime by mutableStateOf(selectedTime)
    var timeRange by mutableStateOf(timeRange)
        private set

    var is24HourFormat by mutableStateOf(is24HourFormat)
        private set

    /**
     * For example, a range of 09:30..17:15 gives 9..17.
     */
    val hourRange: IntRange
        get() = IntRange(
            timeRange.start.hour,
            timeRange.endInclusive.hour
        )

    var currentScreen by mutableStateOf(currentScreen)
    var isEnabled by mutableStateOf(isEnabled)
        private set

    /**
     * With timeRange 13:10..15:40 and an isPm that matches the end, hour 15 yields 40 and hour 14
     * yields 60.
     */
    fun getEndMinute(isPm: Boolean, hour: Int) =
        when {
            isPm == timeRange.endInclusive.isPm ->
                if (timeRange.endInclusive.hour == hour) timeRange.endInclusive.minute else 60
            isPm -> 60
            else -> 0
        }

    /**
     * With the same 13:10..15:40 range and a matching isPm, hour 13 yields 10 and any other hour
     * yields 0.
     */
    fun getStartMinute(isPm: Boolean, hour: Int) =
        when {
            isPm == timeRange.start.isPm ->
                if (timeRange.start.hour == hour) timeRange.start.minute else 0
            // Beyond the last minute, so no minute of this hour can be selected
            isPm -> 61
            else -> 0
        }

    /**
     * With 13:10..15:40, hour 13 gives 10..60, hour 14 gives 0..60 and hour 15 gives 0..40.
     */
    fun minuteRange(isPm: Boolean, hour: Int): IntRange =
        IntRange(getStartMinute(isPm, hour), getEndMinute(isPm, hour))
}
