/*
 * Shows an account's tertiary metrics in a single horizontal row, or a placeholder while the
 * account data is still null. TertiaryMetricsRow picks the branch and animates its visibility. The
 * data row lays out equal-width items with dividers between them.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature.State.AccountData

@Composable
fun TertiaryMetricsRow(
  accountData: AccountData?,
  isMetricVisible: Boolean,
  modifier: Modifier = Modifier,
) {
  // Stays visible while data is loading (null), but hides once loaded data turns out to have no
  // tertiary metrics.
  AnimatedVisibility(
    visible = accountData == null || accountData.tertiaryMetrics.isNotEmpty(),
    modifier = modifier,
  ) {
    // Null account data falls through to the loading placeholder.
    accountData
      ?.let {
        TertiaryMetricsDataRow(accountData, isMetricVisible)
      } ?: run {
      TertiaryMetricsLoadingRow(Modifier.fillMaxWidth())
    }
  }
}

@Composable
private fun TertiaryMetricsDataRow(
  accountData: AccountData,
  isMetricVisible: Boolean,
) {
  // IntrinsicSize.Min sets the row's height from its tallest item, so the fillMaxHeight dividers
  // stretch to match it.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    accountData.tertiaryMetrics.forEachIndexed { index, metric ->
      AccountMetricItem(
        metric = metric,
        cashType = accountData.cashType,
        isMetricVisible = isMetricVisible,
        modifier = Modifier.weight(1f)
      )
      // Separators go only between items. For example, three metrics produce two
      // spacer-divider-spacer groups.
      if (index < accountData.tertiaryMetrics.size - 1) {
        Spacer(modifier = Modifier.width(16.dp))
        TertiaryMetricsRowDivider(modifier = Modifier.fillMaxHeight())
        Spacer(modifier = Modifier.width(16.dp))
      }
    }
  }
}

@Composable
private fun TertiaryMetricsRowDivider(
  modifier: Modifier = Modifier,
) {
  // The divider's height comes from the caller's modifier, and its width is fixed at 1 dp.
  Box(
    modifier = modifier
      .width(1.dp)
      .background(color = AppTheme.colors.box.divider)
  )
}

@Composable
private fun TertiaryMetricsLoadingRow(
  modifier: Modifier = Modifier,
) {
  // The empty box draws nothing and only fills the space given by the modifier.
  BoxWithConstraints(modifier) {}
}
