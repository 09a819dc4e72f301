/*
 * Shows a moment as two short labels, time and date, side by side in a row, in the order a
 * Priority value picks. The millisecond overload wraps its value in a Date and delegates. The Date
 * overload converts it to local wall-clock time, then formats it with formatters from DateFormats.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.DateFormats.dateFormatter
import app.ui.DateFormats.timeFormatter
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.Priority
import java.time.Instant
import java.time.ZoneId
import java.util.Date

@Composable
fun DateTime(timestampMillis: Long, priority: Priority, modifier: Modifier = Modifier) {
    DateTime(Date(timestampMillis), priority, modifier)
}

@Composable
fun DateTime(date: Date, priority: Priority, modifier: Modifier = Modifier) {
    // Uses the device's default time zone, so the same timestamp can show a different date or time
    // on devices set to other zones.
    val local = Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDateTime()
    // With no else branch, this when must cover every Priority value. TIME_DATE puts the time
    // first, and DATE_TIME puts the date first.
    val pair = when (priority) {
        Priority.TIME_DATE -> local.format(timeFormatter()) to local.format(dateFormatter())
        Priority.DATE_TIME -> local.format(dateFormatter()) to local.format(timeFormatter())
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Only the first label gets end padding, which makes the 8 dp gap between the two.
        Text(
            text = pair.first,
            modifier = Modifier.padding(end = 8.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500
        )
        Text(
            text = pair.second,
            color = MaterialTheme.colors.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500
        )
    }
}
