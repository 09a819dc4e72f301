/*
 * Holds the building blocks of the account card: placeholder bars drawn while data loads, the
 * card's labels and badges, its metric views, and the formatting that turns a metric's value into
 * text. Placeholders take their colour from LocalPlaceholderColor, which a parent may provide.
 * Metric views pick a title through titleRes, which depends on the account's cash type. They pick
 * a value through text(), using a fallback string when the value is missing and a mask when
 * metrics are hidden.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.views.placeholder.PlaceholderSizes
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import java.text.DecimalFormat

/** The colour of the placeholder bars inside it. */
val LocalPlaceholderColor = compositionLocalOf { Color.LightGray }

/** A bar of [size] that stands for a line of text while it loads. */
@Composable
fun Placeholder(size: PlaceholderSizes, alpha: Float, modifier: Modifier = Modifier) {
    // The size comes from the PlaceholderSizes entry. Alpha is applied before the background, so
    // the whole rounded bar fades together.
    Box(
        modifier
            .size(size.width, size.height)
            .alpha(alpha)
            .background(LocalPlaceholderColor.current, RoundedCornerShape(4.dp))
    )
}

/** A block of [height] that stands for a value while it loads. */
@Composable
fun PlaceholderBlock(height: Dp, modifier: Modifier = Modifier, alpha: Float = 1f) {
    // Unlike Placeholder, the width is left to the caller's modifier and the corners are rounder.
    Box(
        modifier
            .height(height)
            .alpha(alpha)
            .background(LocalPlaceholderColor.current, RoundedCornerShape(6.dp))
    )
}

/** The height that the account card's content is laid out in. */
interface CardScope {
    val cardHeight: Dp
}

/** The account card's height bounds and the spacings that follow it between them. */
object CardDimens {
    /**
     * Cards are laid out between 180 and 240 dp. Each spacing below has its own lower and upper
     * value.
     */
    val minCardHeight = 180.dp
    val maxCardHeight = 240.dp
    val minHeaderSpacing = 12.dp
    val maxHeaderSpacing = 32.dp
    val minFooterSpacing = 12.dp
    val maxFooterSpacing = 28.dp
    val minPlaceholderFooterSpacing = 16.dp
    val maxPlaceholderFooterSpacing = 36.dp
}

/** Applies [block] only when [predicate] holds. */
@Composable
fun Modifier.conditional(predicate: Boolean, block: @Composable Modifier.() -> Modifier): Modifier =
    if (predicate) block() else this

/**
 * The shared look of card labels: the card text colour in the medium body style.
 */
@Composable
private fun CardLabel(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = AppTheme.colors.card.text, style = AppTheme.typography.body.medium)
}

@Composable
fun AccountBadge(platformType: Account.PlatformType, modifier: Modifier = Modifier) {
    // An Unknown platform returns before any text is emitted, so no badge is drawn.
    val name = when (platformType) {
        Account.PlatformType.Demo -> R.string.accountBadgeDemo
        Account.PlatformType.Live -> R.string.accountBadgeLive
        Account.PlatformType.Unknown -> return
    }
    Text(
        stringResource(name),
        modifier
            .background(AppTheme.colors.card.shimmer, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp),
        color = AppTheme.colors.card.text,
        style = AppTheme.typography.body.medium,
    )
}

@Composable
fun AccountTypeLabel(cashType: Account.CashType, modifier: Modifier = Modifier) {
    // An Unknown cash type shows no label at all.
    when (cashType) {
        Account.CashType.Cash -> CardLabel(stringResource(R.string.accountTypeCash), modifier)
        Account.CashType.Margin -> CardLabel(stringResource(R.string.accountTypeMargin), modifier)
        Account.CashType.Unknown -> Unit
    }
}

@Composable
fun NetBasedLabel(modifier: Modifier = Modifier) {
    CardLabel(stringResource(R.string.accountNetBased), modifier)
}

@Composable
fun AccountNameLabel(name: String, modifier: Modifier = Modifier) {
    CardLabel(name, modifier)
}

/** The title of a metric; a cash account's balance is its cash balance. */
fun AccountMetric.Type.titleRes(cashType: Account.CashType): Int = when (this) {
    // Only the Balance title depends on the cash type: Cash accounts get the cash balance title,
    // and Margin and Unknown accounts get the plain one.
    AccountMetric.Type.Balance -> if (cashType == Account.CashType.Cash) R.string.metricCashBalance else R.string.metricBalance
    AccountMetric.Type.Equity -> R.string.metricEquity
    AccountMetric.Type.OpenPL -> R.string.metricOpenPl
    AccountMetric.Type.BuyingPower -> R.string.metricBuyingPower
    AccountMetric.Type.UsedMargin -> R.string.metricUsedMargin
    AccountMetric.Type.MarginLevel -> R.string.metricMarginLevel
    AccountMetric.Type.AvailableBalanceForWithdrawal -> R.string.metricAvailableForWithdrawal
    AccountMetric.Type.AllocatedFunds -> R.string.metricAllocatedFunds
}

/** The value with group separators and at least two decimals; null when it is not a number. */
fun DecimalValue.formatWithDefaults(): String? =
    if (isNaN) null else valueOrNull?.let { DecimalFormat("#,##0.00########").format(it) }

/**
 * Percent metrics get a % sign after the number, and null passes through so that callers can show
 * the fallback. With the pattern #,##0.00########, 1234.5 is shown as 1,234.50 and 0.123456789 as
 * 0.123456789. Digits beyond the tenth decimal are rounded, and the separators follow the default
 * locale.
 */
private fun AccountMetric.text(): String? = value.formatWithDefaults()?.let {
    if (valueType == AccountMetric.ValueType.Percent) "$it%" else it
}

@Composable
fun CurrencyLabel(currency: Currency, modifier: Modifier = Modifier) {
    CardLabel(currency.code, modifier)
}

/** A metric under the headline: its value, and its title while [forceShowTitle]. */
@Composable
fun MetricPreview(metric: AccountMetric, cashType: Account.CashType, forceShowTitle: Boolean) {
    Column {
        // When forceShowTitle is false, neither the title nor the value is drawn, and the hidden
        // mask takes the value's place.
        if (forceShowTitle) {
            Text(stringResource(metric.type.titleRes(cashType)), color = AppTheme.colors.card.text, style = AppTheme.typography.body.regular)
        }
        CardLabel(if (forceShowTitle) metric.text() ?: stringResource(R.string.valueFallback) else stringResource(R.string.hiddenValue))
    }
}

@Composable
fun HideMetricsButton(isMetricsVisible: Boolean, onClick: () -> Unit) {
    // The label names what a tap will do: hide while the metrics are visible, show while they are
    // hidden.
    CardLabel(
        stringResource(if (isMetricsVisible) R.string.hideMetrics else R.string.showMetrics),
        Modifier.rippleClickable(onClick = onClick),
    )
}

/** One metric of the row under the card ([TertiaryMetricsRow]): its title over its value, or a mask while metrics are hidden. */
@Composable
fun AccountMetricItem(metric: AccountMetric, cashType: Account.CashType, isMetricVisible: Boolean, modifier: Modifier = Modifier) {
    Column(modifier) {
        // The title is always shown; only the value below it is masked.
        Text(stringResource(metric.type.titleRes(cashType)), color = AppTheme.colors.content.secondary,
            style = AppTheme.typography.body.regular)
        Text(
            if (isMetricVisible) metric.text() ?: stringResource(R.string.valueFallback) else stringResource(R.string.hiddenValue),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body.medium,
        )
    }
}

/** The server's primary button under the card (a deposit, say); a placeholder while the account loads. */
@Composable
fun PrimaryButtonsView(isPlaceholder: Boolean, primaryButton: PrimaryButton?, onA: () -> Unit, modifier: Modifier = Modifier) {
    // The placeholder takes priority over the button. With neither a placeholder nor a button,
    // nothing is drawn.
    when {
        isPlaceholder -> PlaceholderBlock(height = 40.dp, modifier = modifier.fillMaxWidth())
        // A tap calls onA, and the label is the button's name as given.
        primaryButton != null -> Button(onClick = onA, modifier = modifier) { Text(primaryButton.name) }
    }
}
