/*
 * Draws one selectable theme row; taps on the row and taps on the radio button both call onClick.
 */
package common

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * One row of the theme screen: a radio button, the option's title and an optional subtitle.
 */
object ThemeOption {
    /**
     * JvmStatic lets Java call ThemeOption.show directly, without going through INSTANCE.
     */
    @JvmStatic
    @Composable
    fun show(
        title: String,
        subtitle: String?,
        selected: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button has its own onClick as well, so a tap on it calls onClick directly.
            RadioButton(selected = selected, onClick = onClick)
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(text = title, style = MaterialTheme.typography.subtitle1)
                // With a null subtitle the column holds the title alone.
                if (subtitle != null) {
                    Text(text = subtitle, style = MaterialTheme.typography.caption)
                }
            }
        }
    }
}
