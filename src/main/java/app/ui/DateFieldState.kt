/*
 * Holds a date field's selected date and expanded flag as Compose state, so composables reading
 * them recompose on change.
 */
package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.LocalDate

public class DateFieldState(
  date: LocalDate,
  public val limits: DateLimits,
  public val range: IntRange,
  public val timestamp: Long,
) {
    public var date: LocalDate by mutableStateOf(date)

    public var expanded: Boolean by mutableStateOf(false)
}
