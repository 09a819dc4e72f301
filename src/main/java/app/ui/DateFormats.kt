package app.ui

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The date formats the screens show dates in. */
object DateFormats {
    /** A day in the device's medium form, "8 Feb 2027". */
    @JvmStatic
    fun dateFormatter(): DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    /** A time of day in the device's short form, "14:05". */
    @JvmStatic
    fun timeFormatter(): DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /** A day and time in the device's medium form, as event notices show them. */
    @JvmStatic
    fun dateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
}
