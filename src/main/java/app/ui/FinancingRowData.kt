package app.ui

import android.content.Context
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.statistics.model.FinancingMode

/** A financing row of an instrument: its label and its values for short and long positions. */
data class FinancingRowData(
    val id: String,
    val label: DisplayLabel,
    val shortValue: ClientDecimal,
    val longValue: ClientDecimal,
    val mode: FinancingMode,
)

/** A row's label: the server's text, or one of the two standard labels where it gives none. */
sealed interface DisplayLabel {
    data class Text(val text: String) : DisplayLabel
    data object Default : DisplayLabel
    data object Alternate : DisplayLabel
}

object DisplayLabels {
    @JvmStatic
    fun toText(label: DisplayLabel, context: Context, defaultRes: Int, alternateRes: Int): String = when (label) {
        is DisplayLabel.Text -> label.text
        DisplayLabel.Default -> context.getString(defaultRes)
        DisplayLabel.Alternate -> context.getString(alternateRes)
    }
}
