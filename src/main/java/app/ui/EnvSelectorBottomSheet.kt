/*
 * Shows a bottom sheet that lists the given option strings. The option equal to selected is
 * marked, and a tap on any option is reported through onChoose. A top close control is wired to
 * onClose. The sheet's content padding is split: the column takes the vertical part and each
 * option row takes the horizontal part.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.R as Res

@Composable
fun EnvSelectorBottomSheet(
  options: List<String>,
  selected: String,
  onChoose: (String) -> Unit,
  onClose: () -> Unit,
  modifier: Modifier = Modifier,
) {
  BottomSheet(
    modifier = modifier,
    top = { padding ->
      CloseAllButton(
        text = stringResource(Res.string.env_selector_bottom_sheet_title),
        padding = padding,
        onClick = onClose,
      )
    },
  ) { padding ->
    Column(
      modifier = Modifier.padding(verticalPaddingOf(padding)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Options render in list order, and an empty list leaves the column empty.
      for (option in options) {
        // This is plain string equality, so every duplicate of selected is marked, and no row is
        // marked if selected matches none.
        val isSelected = option == selected
        envOption(
          option = option,
          selected = isSelected,
          onClick = { onChoose(option) },
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontalPaddingOf(padding)),
        )
      }
    }
  }
}
