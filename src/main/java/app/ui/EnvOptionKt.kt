/*
 * Renders one selectable list row: a text label and, only when checked, a trailing check icon. The
 * caller holds the checked state, and tapping anywhere on the row calls onClick. Two private
 * semantics helpers attach fixed content descriptions to the label and the icon.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
public fun EnvOption(
  envName: String,
  checked: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
): Unit {
  // Because clickable comes first, the caller's modifier and the 16 dp vertical padding both fall
  // inside the tappable area.
  Row(modifier = Modifier.clickable(onClick = onClick).then(other = modifier).padding(vertical =
        16.dp).fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment =
        Alignment.Top) {
    // The label and the icon share this one color, so both change together when checked flips.
    var titleColor: Color = if (checked) MaterialTheme.colors.primaryTextColor else MaterialTheme.colors.onSurface
    Text(text = envName, modifier = Modifier.align(alignment =
          Alignment.CenterVertically).semantics {
            currencyTypeDescription()
          }, color = titleColor, fontWeight = FontWeight.Normal, style =
          MaterialTheme.typography.h6)
    // The weighted spacer takes the leftover width, which pushes the check icon to the row's end.
    Spacer(modifier = Modifier.weight(weight = 1.0f, fill = true))
    if (checked) {
      // The icon passes a null description here; its semantics block sets the fixed description.
      Icon(imageVector = Icons.Rounded.Check, contentDescription = null, modifier = Modifier.align(alignment =
            Alignment.CenterVertically).padding(end = 8.dp).semantics {
              checkIconDescription()
            }, tint = titleColor)
    }
  }
}

private fun SemanticsPropertyReceiver.currencyTypeDescription(): Unit {
  contentDescription = "currency_type"
}

private fun SemanticsPropertyReceiver.checkIconDescription(): Unit {
  contentDescription = "ic_check"
}
