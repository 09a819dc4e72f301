/*
 * Binds aggregated trading hours into a row of two text views, and formats a weekday range with
 * short localized day names.
 */
package app.ui

import android.view.View
import android.widget.TextView
import java.time.format.TextStyle
import java.util.Locale

/** A trading hours row: its days in [title], its sessions one a line (or closed) in [value]. */
open class HoursBaseHolder(view: View, private val title: TextView, private val value: TextView) :
    BaseViewHolder<AggregatedTradingHours>(view) {

    override fun bind(item: AggregatedTradingHours) {
        title.text = item.dayOfWeekRange.text()
        // A closed market shows the closed text and ignores any sessions; otherwise the sessions
        // are joined with newlines, and an empty list gives empty text.
        value.text = if (item.isMarketClosed) value.context.getString(R.string.tradingHoursClosed)
        else item.value.joinToString("\n")
    }
}

/** "Mon" for one day, "Mon – Fri" for a run of days. */
fun DayOfWeekRange.text(locale: Locale = Locale.getDefault()): String {
    val from = first.getDisplayName(TextStyle.SHORT, locale)
    return if (first == last) from else from + " – " + last.getDisplayName(TextStyle.SHORT, locale)
}
