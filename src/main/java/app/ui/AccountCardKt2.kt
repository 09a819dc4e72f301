/*
 * Renders an account summary card in Jetpack Compose and supplies a list of sample account states
 * for previews. AccountCard is the entry point: it wraps AccountCardPrimaryContainer, stacks
 * header, body and footer inside it, and may add a lower area with tertiary metrics and a primary
 * button. A null account stands for data still loading, and the header, body and footer then draw
 * placeholder blocks instead of values. No state is held here; taps are forwarded as
 * AccountsFeature.Action values through onIntent, except the currency tap, which goes to
 * onCurrencyButtonClick. The card height, derived from the available width, drives the vertical
 * spacing between the sections.
 */
package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.components.AutoSizeText
import com.fenvetro.aurora.mobile.android.presentation.views.placeholder.PlaceholderSizes
import com.fenvetro.aurora.mobile.android.presentation.views.placeholder.placeholder
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import app.ui.Currency as MetricCurrency

// Sample data: every cash and platform type with sample values in both visibility states, plus a placeholder (null)
val previewAccounts = Account.CashType
    .entries
    .flatMap { cashType ->
        Account.PlatformType
            .entries
            .flatMap { platformType ->
                listOf(
                    DecimalValue("1"),
                    DecimalValue("100.01"),
                    DecimalValue("1234"),
                    DecimalValue("1234.0000001"),
                    DecimalValue("10000000"),
                    DecimalValue("10000000.01234"),
                    DecimalValue("10000000000000000.0001"),
                    DecimalValue.getZeroValue()
                )
                    .flatMap { metric ->
                        listOf(
                            true,
                            false
                        )
                            .map { metricsVisibility ->
                                AccountsFeature.State.AccountData(
                                    0L,
                                    "account_name1",
                                    platformType,
                                    cashType,
                                    cashType == Account.CashType.Cash,
                                    AccountMetric(
                                        accountId = 0L,
                                        type = when (cashType) {
                                            // Each combination of cash type, platform type, one of
                                            // the eight sample values and a visibility flag yields
                                            // one AccountData, so every cash/platform pair adds 16
                                            // entries. The trailing + null appends the loading
                                            // state and makes the element type nullable. The same
                                            // sample value is reused for every metric of an entry,
                                            // so each metric row shows one formatting case at a
                                            // time.
                                            Account.CashType.Cash -> AccountMetric.Type.BuyingPower
                                            // Margin accounts headline Equity, while Cash accounts
                                            // above headline BuyingPower.
                                            Account.CashType.Margin -> AccountMetric.Type.Equity
                                            // The when has no else branch, so adding a CashType
                                            // entry fails to compile here until it is mapped to a
                                            // metric type.
                                            Account.CashType.Unknown -> AccountMetric.Type.Equity
                                        },
                                        value = metric,
                                        currency = MetricCurrency("USD", "USD"),
                                        displayType = AccountMetric.DisplayType.Value,
                                        valueType = AccountMetric.ValueType.Absolute,
                                    ),
                                    when (cashType) {
                                        // Cash samples get a single Balance metric in this list.
                                        Account.CashType.Cash -> listOf(
                                            AccountMetric(
                                                accountId = 0L,
                                                type = AccountMetric.Type.Balance,
                                                value = metric,
                                                currency = MetricCurrency("USD", "USD"),
                                                displayType = AccountMetric.DisplayType.Value,
                                                valueType = AccountMetric.ValueType.Absolute,
                                            )
                                        )

                                        // Margin samples get two metrics here; OpenPL uses the
                                        // Colored display type, while every other sample metric
                                        // uses Value.
                                        Account.CashType.Margin -> listOf(
                                            AccountMetric(
                                                accountId = 0L,
                                                type = AccountMetric.Type.OpenPL,
                                                value = metric,
                                                currency = MetricCurrency("USD", "USD"),
                                                displayType = AccountMetric.DisplayType.Colored,
                                                valueType = AccountMetric.ValueType.Absolute,
                                            ),
                                            AccountMetric(
                                                accountId = 0L,
                                                type = AccountMetric.Type.Balance,
                                                value = metric,
                                                currency = MetricCurrency("USD", "USD"),
                                                displayType = AccountMetric.DisplayType.Value,
                                                valueType = AccountMetric.ValueType.Absolute,
                                            ),
                                        )

                                        // Unknown gets an empty list, so the footer renders no
                                        // metric previews for it.
                                        Account.CashType.Unknown -> listOf()
                                    },
                                    when (cashType) {
                                        // Cash samples get two entries in this second list, both
                                        // absolute values.
                                        Account.CashType.Cash -> listOf(
                                            AccountMetric(
                                                accountId = 0L,
                                                type = AccountMetric.Type.AvailableBalanceForWithdrawal,
                                                value = metric,
                                                currency = MetricCurrency("USD", "USD"),
                                                displayType = AccountMetric.DisplayType.Value,
                                                valueType = AccountMetric.ValueType.Absolute,
                                            ),
                                            AccountMetric(
                                                accountId = 0L,
                                                type = AccountMetric.Type.AllocatedFunds,
                                                value = metric,
                                                currency = MetricCurrency("USD", "USD"),
                                                displayType = AccountMetric.DisplayType.Value,
                                                valueType = AccountMetric.ValueType.Absolute,
                                            ),
                                        )

                                        // Margin gets three entries here; MarginLevel is the only
                                        // sample metric with the Percent value type, so it
                                        // exercises percentage formatting.
                                        Account.CashType.Margin -> listOf(
                                            AccountMetric(
                                                accountId = 0L,
                                                type = AccountMetric.Type.MarginLevel,
                                                value = metric,
                                                currency = MetricCurrency("USD", "USD"),
                                                displayType = AccountMetric.DisplayType.Value,
                                                valueType = AccountMetric.ValueType.Percent,
                                            ),
                                            AccountMetric(
                                                accountId = 0L,
                                                type = AccountMetric.Type.UsedMargin,
                                                value = metric,
                                                currency = MetricCurrency("USD", "USD"),
                                                displayType = AccountMetric.DisplayType.Value,
                                                valueType = AccountMetric.ValueType.Absolute,
                                            ),
                                            AccountMetric(
                                                accountId = 0L,
                                                type = AccountMetric.Type.BuyingPower,
                                                value = metric,
                                                currency = MetricCurrency("USD", "USD"),
                                                displayType = AccountMetric.DisplayType.Value,
                                                valueType = AccountMetric.ValueType.Absolute,
                                            ),
                                        )

                                        // Unknown again gets nothing, which tests a card with
                                        // neither metric list filled.
                                        Account.CashType.Unknown -> listOf()
                                    },
                                    true,
                                    listOf(
                                        MetricCurrency("USD", "USD")
                                    ),
                                    metricsVisibility,
                                )
                            }
                    }
            }
    } + null

/**
 * Draws the top row of the card. With a null account it shows two placeholder blocks 16dp apart,
 * which reserves roughly the height of the loaded row. Otherwise it shows platform badge,
 * cash-type label and optional net-based label on the left and the account name on the right. The
 * name is the only clickable part, and onClick comes from AccountCard, which sends ChangeAccount.
 */
@Composable
private fun AccountCardHeader(
    account: AccountsFeature.State.AccountData?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // SpaceBetween pushes the badge group to the start and the name to the end, leaving any extra
    // width between them.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Loading branch: the blocks mirror the badge group and the name so the layout does not
        // jump when data arrives.
        if (account == null) {
            Placeholder(
                size = PlaceholderSizes.Regular,
                alpha = 0.9f,
            )

            Spacer(
                modifier = Modifier.width(
                    width = 16.dp,
                ),
            )

            Placeholder(
                size = PlaceholderSizes.Regular,
                alpha = 0.9f,
            )
        } else {
            // The inner row keeps badge, type label and net-based label 4dp apart as one group,
            // separate from the name.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(
                    space = 4.dp,
                ),
            ) {
                // alignByBaseline on each child lines up the text baselines of labels that may use
                // different font sizes.
                AccountBadge(
                    platformType = account.platformType,
                    modifier = Modifier.alignByBaseline(),
                )

                AccountTypeLabel(
                    account.cashType,
                    modifier = Modifier.alignByBaseline(),
                )

                // The net-based label appears only when the account data sets this flag.
                if (account.isNetBasedLabelShown) {
                    NetBasedLabel(
                        modifier = Modifier.alignByBaseline(),
                    )
                }
            }

            Spacer(
                modifier = Modifier.width(
                    width = 16.dp,
                ),
            )

            // The ripple is unbounded, so tap feedback is not clipped to the label bounds; the
            // outer Row's Top alignment still positions the badge group.
            AccountNameLabel(
                account.name,
                modifier = Modifier
                    .rippleClickable(
                        bounded = false,
                        onClick = onClick,
                    )
                    .alignByBaseline(),
            )
        }
    }
}

/**
 * Draws the main metric: a title line and a row with the value and its currency. The title string
 * comes from the main metric type combined with the cash type. With a null account the title
 * becomes a placeholder and the value row becomes a fixed 150 by 32 dp block.
 */
@Composable
private fun AccountCardBody(
    account: AccountsFeature.State.AccountData?,
    isMetricVisible: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center,
    ) {
        if (account == null) {
            Placeholder(
                size = PlaceholderSizes.Regular,
                alpha = 0.9f,
            )
        } else {
            // titleRes takes the cash type, so one metric type can carry a different title
            // depending on the account kind.
            Text(
                text = stringResource(account.mainMetric.type.titleRes(account.cashType)),
                color = AppTheme.colors.card.text,
                style = AppTheme.typography.body.regular
            )
        }

        // Padding differs by state: placeholders get 8dp on top, loaded content 3dp on top and 1dp
        // below, so both states occupy a similar height.
        Row(
            modifier = if (account == null) {
                Modifier.padding(
                    top = 8.dp,
                )
            } else {
                Modifier
                    .padding(
                        top = 3.dp,
                        bottom = 1.dp,
                    )
            },
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (account == null) {
                PlaceholderBlock(
                    height = 32.dp,
                    modifier = Modifier.width(150.dp),
                    alpha = 0.9f,
                )
            } else {
                // AutoSizeText shrinks the font from the headline size down to 14sp to keep the
                // value on one line. weight with fill = false lets the text take up to the
                // remaining width without being stretched, leaving room for the currency label.
                // animateContentSize smooths the width change when the value is hidden or shown.
                AutoSizeText(
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(
                            end = 8.dp,
                        )
                        .animateContentSize()
                        .weight(
                            weight = 1f,
                            fill = false,
                        ),
                    text = if (isMetricVisible) {
                        // A null result from formatWithDefaults falls back to a generic string
                        // resource instead of showing empty text.
                        account.mainMetric.value.formatWithDefaults()
                            ?: stringResource(StringIds.valueFallback)
                    } else {
                        // When metrics are hidden, the value is replaced by a fixed string
                        // resource, so the amount never reaches the UI.
                        stringResource(StringIds.hiddenValue)
                    },
                    color = AppTheme.colors.card.text,
                    minFontSize = 14.sp,
                    maxFontSize = AppTheme.typography.headline.fontSize,
                    maxLines = 1,
                    style = AppTheme.typography.headline,
                )

                // The currency label is aligned by baseline next to a real value and centered
                // vertically next to the hidden-value string. Tapping it calls the body's onClick,
                // which AccountCard wires to onCurrencyButtonClick.
                CurrencyLabel(
                    currency = account.mainMetric.currency,
                    modifier = Modifier
                        .then(
                            if (isMetricVisible) {
                                Modifier.alignByBaseline()
                            } else {
                                Modifier.align(
                                    alignment = Alignment.CenterVertically,
                                )
                            },
                        )
                        .rippleClickable(onClick = onClick),
                )
            }
        }
    }
}

/**
 * Draws the bottom row. onA is the visibility toggle and onB the details action, both supplied by
 * AccountCard. With a null account it shows two stacked placeholders on the left and one on the
 * right. Otherwise it shows each secondary metric, then the optional details button and the
 * visibility button pushed to the end.
 */
@Composable
private fun AccountCardFooter(
    account: AccountsFeature.State.AccountData?,
    isMetricVisible: Boolean,
    onA: () -> Unit,
    onB: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Placeholder branch: the left column imitates a metric title over its value, and the single
    // right block stands in for the buttons.
    if (account == null) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Placeholder(
                    size = PlaceholderSizes.Regular,
                    alpha = 0.9f,
                )

                Spacer(
                    modifier = Modifier.requiredHeight(
                        height = 4.dp,
                    ),
                )

                Placeholder(
                    size = PlaceholderSizes.Regular,
                    alpha = 0.9f,
                )
            }

            // The weighted spacer absorbs all leftover width, pushing the last placeholder to the
            // row's end.
            Spacer(
                modifier = Modifier.weight(
                    weight = 1f,
                )
            )

            Placeholder(
                size = PlaceholderSizes.Regular,
                alpha = 0.9f,
            )
        }
    } else {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(
                space = 8.dp,
            ),
        ) {
            // Metrics render in list order with 8dp between them; an empty list leaves only the
            // buttons. forceShowTitle follows the visibility flag, so titles are forced only while
            // values are visible.
            account.secondaryMetrics.forEach { metric ->
                MetricPreview(
                    metric = metric,
                    cashType = account.cashType,
                    forceShowTitle = isMetricVisible,
                )
            }

            // Same weighted spacer as in the placeholder branch, keeping the buttons right-aligned
            // however many metrics precede it.
            Spacer(
                modifier = Modifier.weight(
                    weight = 1f,
                ),
            )

            // The details button appears only when isDetailsShown is set, while the visibility
            // toggle below is always present.
            if (account.isDetailsShown) {
                AccountDetailsButton(
                    onClick = onB,
                )
            }

            HideMetricsButton(
                isMetricsVisible = isMetricVisible,
                onClick = onA,
            )
        }
    }
}

/**
 * Sizes the card from the available width and hands the final height to its content through
 * CardScope. The height is maxWidth divided by 1.805 and then clamped to the CardDimens bounds;
 * for example, 360dp of width gives about 199.4dp before clamping. It also sets the placeholder
 * color used by placeholders inside the card.
 */
@Composable
internal fun AccountCardPrimaryContainer(
    modifier: Modifier = Modifier,
    content: @Composable CardScope.() -> Unit,
) {
    // BoxWithConstraints exposes maxWidth, which the height calculation needs; fillMaxWidth makes
    // that width the full width offered by the parent.
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Card height follows the available width, kept within the design bounds
        val containerHeight = (maxWidth / 1.805f)
            .coerceIn(
                CardDimens.minCardHeight,
                CardDimens.maxCardHeight,
            )

        // Placeholders inside the card use the card shimmer color; the lower area of AccountCard
        // provides a different color for its own placeholders.
        CompositionLocalProvider(
            LocalPlaceholderColor provides AppTheme.colors.card.shimmer,
        ) {
            // The card uses the computed height exactly, so content taller than it is not given
            // extra room.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        height = containerHeight,
                    ),
                shape = RoundedCornerShape(16.dp),
                elevation = 0.dp,
            ) {
                // A new CardScope object is created on each composition and carries only the
                // clamped height, which AccountCard reads to scale its spacings.
                content(
                    object : CardScope {
                        override val cardHeight: Dp = containerHeight
                    }
                )
            }
        }
    }
}

/**
 * Entry composable for one account card; a null account renders the loading layout. The upper part
 * is always drawn. The lower part with tertiary metrics and primary buttons appears when loading,
 * when a primaryButton is given, or when tertiary metrics exist. Every user action except the
 * currency tap becomes an AccountsFeature.Action passed to onIntent.
 */
@Composable
fun AccountCard(
    account: AccountsFeature.State.AccountData?,
    primaryButton: PrimaryButton?,
    isMetricVisible: Boolean,
    onIntent: (AccountsFeature.Action) -> Unit,
    onCurrencyButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isPlaceholder = (account == null)

    // account == null is tested first, so the later account.tertiaryMetrics access runs only with
    // a non-null account thanks to smart casting.
    val isPrimaryButtonAreaVisible = account == null
            || primaryButton != null
            || account.tertiaryMetrics.isNotEmpty()

    // The placeholder modifier is active only while loading. The rounded background with 16dp top
    // and 12dp bottom corners is applied only when the lower area is shown, so a card without it
    // has no background behind the card itself.
    Column(
        modifier = modifier
            .placeholder(
                isVisible = isPlaceholder,
            )
            .conditional(
                predicate = isPrimaryButtonAreaVisible,
            ) {
                background(
                    color = AppTheme.colors.surface.background,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomEnd = 12.dp,
                        bottomStart = 12.dp,
                    ),
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The lambda runs with CardScope as its receiver, which is where cardHeight below comes
        // from.
        AccountCardPrimaryContainer {
            // A null account makes account?.platformType null, which is not Demo, so loading cards
            // use the standard background. FillBounds stretches the image to the card's exact
            // size, ignoring its aspect ratio.
            Image(
                painter = painterResource(
                    id = if (account?.platformType == Account.PlatformType.Demo) {
                        IconRes.demoCardBackground
                    } else {
                        IconRes.cardBackground
                    },
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )

            // This column is laid over the background image; SpaceBetween spreads header, body and
            // footer over the card's height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        all = 16.dp,
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                val visibleCardHeight = cardHeight
                val cardDimensions = CardDimens

                // fraction maps the card height into 0..1 between the bounds: 0 at the minimum
                // height, 1 at the maximum. For example, a height halfway between them gives 0.5.
                // The clamp in AccountCardPrimaryContainer keeps it inside that range.
                val fraction = (visibleCardHeight - cardDimensions.minCardHeight) /
                        (cardDimensions.maxCardHeight - cardDimensions.minCardHeight)

                // Header-to-body spacing grows linearly with the card height, from
                // minHeaderSpacing to maxHeaderSpacing.
                val verticalArrangedSpace = lerp(
                    start = cardDimensions.minHeaderSpacing,
                    stop = cardDimensions.maxHeaderSpacing,
                    fraction = fraction,
                )

                // Body-to-footer spacing uses separate bounds while loading, since the placeholder
                // footer has a different height from the real one.
                val footerBodySpacing = if (account == null) {
                    lerp(
                        start = cardDimensions.minPlaceholderFooterSpacing,
                        stop = cardDimensions.maxPlaceholderFooterSpacing,
                        fraction = fraction,
                    )
                } else {
                    lerp(
                        start = cardDimensions.minFooterSpacing,
                        stop = cardDimensions.maxFooterSpacing,
                        fraction = fraction,
                    )
                }

                // Tapping the account name requests an account switch.
                AccountCardHeader(
                    account = account,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onIntent(AccountsFeature.Action.ChangeAccount.INSTANCE)
                    },
                )

                Spacer(
                    modifier = Modifier.height(
                        height = verticalArrangedSpace,
                    ),
                )

                // Currency taps bypass onIntent and go straight to the caller's callback.
                AccountCardBody(
                    account = account,
                    isMetricVisible = isMetricVisible,
                    onClick = onCurrencyButtonClick,
                )

                Spacer(
                    modifier = Modifier.height(
                        height = footerBodySpacing,
                    ),
                )

                // Both footer callbacks check account before dispatching, so taps in the loading
                // state send nothing.
                AccountCardFooter(
                    account = account,
                    isMetricVisible = isMetricVisible,
                    onA = {
                        if (account != null) {
                            onIntent(AccountsFeature.Action.ToggleMetricVisibility.INSTANCE)
                        }
                    },
                    onB = {
                        if (account != null) {
                            onIntent(AccountsFeature.Action.OpenAccountDetails.INSTANCE)
                        }
                    },
                )
            }
        }

        // The lower area sits on the surface background, so its placeholders switch to the surface
        // placeholder color instead of the card shimmer.
        if (isPrimaryButtonAreaVisible) {
            CompositionLocalProvider(
                LocalPlaceholderColor provides AppTheme.colors.surface.placeholder,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 18.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                    verticalArrangement = Arrangement.spacedBy(
                        space = 16.dp,
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The account is passed as is, possibly null, so this row handles the loading
                    // state itself.
                    TertiaryMetricsRow(
                        accountData = account,
                        isMetricVisible = isMetricVisible,
                        modifier = Modifier.fillMaxWidth(),
                    )

                    // isPlaceholder mirrors the loading state. Unlike the footer callbacks, this
                    // click handler dispatches HandlePrimaryButtonClick without checking the
                    // account.
                    PrimaryButtonsView(
                        isPlaceholder = (account == null),
                        primaryButton = primaryButton,
                        onA = {
                            onIntent(AccountsFeature.Action.HandlePrimaryButtonClick.INSTANCE)
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
