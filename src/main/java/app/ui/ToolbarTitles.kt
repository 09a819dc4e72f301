/*
 * Shows a toolbar title as a single line of h6 text in the theme's onBackground color, cut off
 * with an ellipsis when too long. The 8 dp horizontal padding is chained after the caller's
 * modifier, so it sits inside that modifier.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun toolbarTitle(
  title: String,
  modifier: Modifier = Modifier,
) {
  Text(
    title,
    modifier = modifier.padding(horizontal = 8.dp),
    color = MaterialTheme.colors.onBackground,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = MaterialTheme.typography.h6,
  )
}
