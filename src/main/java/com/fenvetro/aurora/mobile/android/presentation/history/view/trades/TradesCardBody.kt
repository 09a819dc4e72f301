/*
 * Lays out one trade history entry as a two-column card in a ConstraintLayout that is split by a
 * guideline at half the width. The fill price sits top left and the position effect top right. A
 * full-width commissions block follows, and the creation time and trade code share the bottom row.
 * Every element below the top row is positioned against the commissions block, so that block's
 * visibility decides the vertical spacing.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.trades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import app.ui.DateTime
import app.ui.R
import com.fenvetro.aurora.mobile.android.presentation.history.view.common.Priority
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData

@Suppress("LongMethod")
@Composable
fun TradesCardBody(
    item: TradeHistoryData,
    modifier: Modifier = Modifier
) {
    // The 8 dp padding comes before the caller's modifier, so anything the caller adds, such as a
    // background, is applied inside that inset.
    ConstraintLayout(modifier = Modifier
        .padding(8.dp)
        .fillMaxWidth()
        .then(modifier)) {
        // The positionEffect reference stays unbound when the effect is UNDEFINED, because nothing
        // is constrained to it.
        val (positionEffect, price, commissions, dateTime, tradeCode) = createRefs()
        // Each column keeps a 4 dp margin against this guideline, which leaves an 8 dp gutter
        // between the left and right cells.
        val leftColumnReference = createGuidelineFromStart(0.5f)

        Price(
            fillPrice = item.fillPrice,
            precision = item.instrument.instrumentPipCount,
            title = stringResource(R.string.trade_price_title),
            subtitle = stringResource(R.string.trade_price_subtitle),
            modifier = Modifier.constrainAs(price) {
                start.linkTo(parent.start)
                end.linkTo(leftColumnReference, margin = 4.dp)
                top.linkTo(parent.top)
                bottom.linkTo(commissions.top, margin = 8.dp)
                width = Dimension.fillToConstraints
            })

        // For UNDEFINED the right top cell is left empty, so the top row's height comes from the
        // price alone.
        if (item.positionEffect != PositionEffectData.UNDEFINED) {
            PositionEffect(
                positionEffect = item.positionEffect,
                modifier = Modifier.constrainAs(positionEffect) {
                    start.linkTo(leftColumnReference, margin = 4.dp)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(commissions.top, margin = 8.dp)
                    width = Dimension.fillToConstraints
                })
        }

        Commissions(
            data = item,
            modifier = Modifier.constrainAs(commissions) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(price.bottom)
                bottom.linkTo(dateTime.top)
                width = Dimension.fillToConstraints
                // Hiding the block with Visibility.Gone, rather than skipping its composition,
                // keeps the commissions reference bound for the four constraints that point at it.
                if (item.commissions.isNotEmpty()) {
                    visibility = Visibility.Visible
                } else {
                    visibility = Visibility.Gone
                }
            }
        )

        DateTime(
            date = item.dateTimeCreated,
            priority = Priority.DATE_TIME,
            modifier = Modifier.constrainAs(dateTime) {
                start.linkTo(parent.start)
                end.linkTo(leftColumnReference, margin = 4.dp)
                // When commissions are gone, goneMargin still leaves an 8 dp gap above the bottom
                // row.
                top.linkTo(commissions.bottom, margin = 8.dp, goneMargin = 8.dp)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            })

        Row(modifier = Modifier.constrainAs(tradeCode) {
            start.linkTo(leftColumnReference, margin = 4.dp)
            end.linkTo(parent.end)
            // This uses the same anchor and margins as the date, so the trade code stays level
            // with it in the right column.
            top.linkTo(commissions.bottom, margin = 8.dp, goneMargin = 8.dp)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }, horizontalArrangement = Arrangement.Start) {
            Text(
                text = stringResource(id = R.string.trade_code_title),
                modifier = Modifier.padding(num(0), num(0), num(2), num(0)),
                color = colorResource(R.color.text_1_personalised),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = item.tradeCode,
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Wraps Int.dp, so num(2) gives 2.dp.
 */
private fun num(num: Int): Dp = num.dp
