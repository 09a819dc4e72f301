package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.model.accounts.Account
import common.BadgeText
import common.CashTypeBadge
import app.ui.CashTypeMapper
import common.NetBasedBadge
import app.ui.PlatformTypeBadge
import app.ui.PlatformTypeMapper
import common.R

/**
 * Lays out one row of badges (platform type, cash type, optional net badge, currency pinned at the
 * right end), then the account code under that row, with an optional pulsing mark after the code.
 * The layout uses ConstraintLayout so that the code line can sit below a barrier shared by all the
 * badges.
 */
@Composable
fun AccountCardHeader(
    platformType: PlatformType,
    cashType: CashType,
    displayCurrency: CurrencyData,
    accountCurrency: CurrencyData,
    accountCode: String,
    isSelected: Boolean,
    showNetBasedBadge: Boolean,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Six refs are created on every composition, even when the net badge, currency badge or
        // selected mark is not drawn because its condition is false.
        val (accountTypeBadgeRef, accountInvestTypeBadgeRef, netBadgeRef, accountCurrencyBadgeRef, accountCodeRef, selectedMarkRef) = createRefs()

        // The barrier follows the bottom edge of the tallest of the four badges, so the account
        // code placed below it clears whichever badge is tallest.
        val barrier = createBottomBarrier(
            accountTypeBadgeRef,
            accountCurrencyBadgeRef,
            accountInvestTypeBadgeRef,
            netBadgeRef
        )

        // PlatformTypeBadge takes the type returned by PlatformTypeMapper rather than the
        // repository's PlatformType, so the value is mapped first.
        val accountType = PlatformTypeMapper.toAccount(platformType = platformType)
        PlatformTypeBadge(
            platformType = accountType,
            modifier = Modifier
                .constrainAs(accountTypeBadgeRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Linking the top to the parent and the bottom to the barrier centres each
                    // badge vertically between them, so shorter badges line up with the tallest
                    // one.
                    bottom.linkTo(barrier)
                }.semantics { contentDescription = "account_type_badge" }
        )

        val cashTypeMapped: Account.CashType = CashTypeMapper.toAccount(cashType = cashType)
        CashTypeBadge(
            type = cashTypeMapped,
            modifier = Modifier.constrainAs(accountInvestTypeBadgeRef) {
                // The cash type badge is chained 6dp after the end of the platform badge.
                start.linkTo(accountTypeBadgeRef.end, 6.dp)
                top.linkTo(parent.top)
                bottom.linkTo(barrier)
            }.semantics { contentDescription = "account_cash_margin_badge" }
        )

        // The net badge is drawn only when the flag is set, and it is chained 6dp after the cash
        // type badge.
        if (showNetBasedBadge) {
            NetBasedBadge(
                modifier = Modifier
                    .constrainAs(netBadgeRef) {
                        start.linkTo(accountInvestTypeBadgeRef.end, 6.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(barrier)
                    }
                    .semantics { contentDescription = "account_net_based_badge" }
            )
        }

        // Only the currency codes are compared. With display EUR and account RUB, as in both
        // listed samples, the warning and light green pair is chosen. Equal codes give the
        // disabled and light grey pair.
        val (color, background) = if (displayCurrency.currencyCode != accountCurrency.currencyCode) {
            Pair(colorResource(id = R.color.warning), colorResource(id = R.color.textLightGreen))
        } else {
            Pair(colorResource(id = R.color.text_disabled), colorResource(id = R.color.textLightGrey))
        }

        // An empty display currency code draws no currency badge at all, although its ref is still
        // listed in the barrier.
        if (displayCurrency.currencyCode.isNotEmpty()) {
            BadgeText(
                text = displayCurrency.currencyCode,
                modifier = Modifier
                    .constrainAs(accountCurrencyBadgeRef) {
                        // The currency badge is pinned to the right edge with only its top
                        // constrained, so it does not take part in the left-to-right badge chain.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .semantics { contentDescription = "account_currency" },
                color = color,
                backgroundColor = background
            )
        }

        // The account code starts at the left edge, 8dp below the badge barrier.
        Text(
            modifier = Modifier.constrainAs(accountCodeRef) {
                top.linkTo(barrier, 8.dp)
                start.linkTo(parent.start)
                // The wrap-content width makes the code's end edge match its text, so the selected
                // mark sits right after the last character.
                width = Dimension.wrapContent
            }.semantics { contentDescription = "account_code" },
            text = accountCode,
            color = colorResource(id = R.color.text_secondary),
            style = MaterialTheme.typography.h5,
            fontWeight = FontWeight.Medium
        )

        // The pulsing mark is added only for the selected account.
        if (isSelected) {
            SelectedAccountMark(
                modifier = Modifier
                    .constrainAs(selectedMarkRef) {
                        // Using a 6dp top margin together with the bottom link centres the mark in
                        // the lower part of the code's line height, rather than on the full text
                        // box.
                        top.linkTo(accountCodeRef.top, 6.dp)
                        bottom.linkTo(accountCodeRef.bottom)
                        start.linkTo(accountCodeRef.end, 8.dp)
                    }
                    .semantics { contentDescription = "selected_account_mark" }
            )
        }
    }
}

/**
 * Draws a 12dp outer circle with a 6dp inner circle centred on it, and makes both pulse by
 * animating their alpha.
 */
@Composable
private fun SelectedAccountMark(
    modifier: Modifier = Modifier,
    innerColor: Color = colorResource(id = R.color.blue),
    outerColor: Color = colorResource(id = R.color.backgroundBlue)
) {
    val transition = rememberInfiniteTransition()
    // Alpha goes from 0.5 to 1 over 700ms and then reverses, so one full pulse takes 1400ms. The
    // animation repeats for as long as the mark stays in composition.
    val alpha by transition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(700),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Alpha is applied to the container, so both circles fade together at the same value.
    ConstraintLayout(modifier = modifier.alpha(alpha)) {
        val (outerRef, innerRef) = createRefs()

        Box(
            modifier = Modifier
                .size(12.dp)
                .clip(CircleShape)
                .background(color = outerColor)
                .constrainAs(ref = outerRef) {
                    centerTo(parent)
                }
        )
        // The inner circle is declared after the outer one, so it is drawn on top and shows as a
        // dot inside a ring.
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(color = innerColor)
                .constrainAs(ref = innerRef) {
                    centerTo(parent)
                }
        )
    }
}

/**
 * Sample header data. The first two entries differ in platform type, cash type and net badge flag.
 * Both use EUR as the display currency against a RUB account currency, so they exercise the
 * mismatch colours.
 */
private val sampleAccounts = listOf(
    AccountCardHeaderData(
        platformType = PlatformType.DEMO,
        cashType = CashType.CASH,
        displayCurrency = CurrencyData(
            currencyCode = "EUR",
            currencyDescription = LoremIpsum(10).values.first(),
            precision = 2,
            currencyFormat = "#.00"
        ),
        accountCurrency = CurrencyData(
            currencyCode = "RUB",
            currencyDescription = "Russian Ruble",
            precision = 2,
            currencyFormat = "#.00"
        ),
        accountCode = "RUB",
        selected = true,
        showNetBasedBadge = false
    ),
    AccountCardHeaderData(
        platformType = PlatformType.LIVE,
        cashType = CashType.MARGIN,
        displayCurrency = CurrencyData(
            currencyCode = "EUR",
            currencyDescription = LoremIpsum(10).values.first(),
            precision = 2,
            currencyFormat = "#.00"
        ),
        accountCurrency = CurrencyData(
            currencyCode = "RUB",
            currencyDescription = "Russian Ruble",
            precision = 2,
            currencyFormat = "#.00"
        ),
        accountCode = "RUB",
        selected = true,
        showNetBasedBadge = true
    ),
    AccountCardHeaderData.sample()
)
