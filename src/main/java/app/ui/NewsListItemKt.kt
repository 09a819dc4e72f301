/*
 * Renders one news entry as a full-width clickable column on the theme's primary color, showing
 * the title above a relative time string, with the title dimmed once the item is read.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData

@Composable
fun NewsListItem(data: NewsData, modifier: Modifier = Modifier, onClick: () -> Unit) {
  // Padding comes after clickable and background, so the padded area is still tappable and
  // painted.
  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .background(MaterialTheme.colors.primary)
        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // Only the title color depends on read state; the date always uses the caption style.
    val color =
      if (data.isRead) MaterialTheme.colors.onPrimary.copy(alpha = 0.5f) else colorResource(R.color.textPrimary)
    // Long titles stop at two lines and end with an ellipsis.
    Text(
      text = data.title,
      color = color,
      fontWeight = FontWeight.W400,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = MaterialTheme.typography.h6,
    )

    Text(text = DateUtilsKt.toRelativeTimeString(data.date), style = MaterialTheme.typography.caption)
  }
}
