/*
 * Lists options as radio rows under a title; a tap on a row runs the selection callback first,
 * then the close callback.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A bottom sheet's list of options under a title, the selected one marked. A tap on an option
 * hands it to onSelectionCallback, then onOptionSelected closes the sheet.
 */
@Composable
fun <T> OptionsBottomSheetContent(
    title: String,
    options: List<T>,
    optionToString: @Composable (T) -> String,
    selectedOption: T,
    onOptionSelected: () -> Unit,
    onSelectionCallback: (T) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
        // Equality marks the selection, so every option equal to selectedOption shows as selected,
        // and none does if it is absent from the list.
        options.forEach { option ->
            val pick = {
                onSelectionCallback(option)
                onOptionSelected()
            }
            // The whole row is the tap target, padding included, because selectable comes before
            // padding.
            Row(
                Modifier.fillMaxWidth().selectable(option == selectedOption, onClick = pick).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null onClick leaves the radio button showing state only; taps go to the row.
                RadioButton(selected = option == selectedOption, onClick = null)
                Text(optionToString(option), Modifier.padding(start = 16.dp))
            }
        }
    }
}
