/*
 * Builds the net positions screen in Jetpack Compose from a NetPositionsViewModel.Data snapshot
 * and reports every user action back through onAction as a NetPositionsViewModel.Input. It shows a
 * net P&L row, then a lazy list with one card per aggregated position. Each card has a header with
 * the name, position count, side, size and P&L, and a body that lists the individual positions.
 * Two launched effects drive a single shared global modal bottom sheet: one for a pending close
 * request and one for a pending cancel request. Showing either sheet and hiding the other
 * therefore act on the same sheet state.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData

import app.ui.ColorRes
import app.ui.DecimalText
import app.ui.IconRes
import app.ui.LocalGlobalModalBottomSheetState
import app.ui.NetPLRow
import app.ui.PositionsBackground
import app.ui.SideText
import app.ui.SizeText
import app.ui.SlTpText
import app.ui.DecimalExtensionsKt.selectBySignOf
import app.ui.rememberPositionsBackground
import app.ui.screenPadding
import app.ui.toDisplayString

@Composable
fun ContentData(
    data: NetPositionsViewModel.Data,
    modifier: Modifier = Modifier,
    bg: PositionsBackground = rememberPositionsBackground(),
    onAction: (NetPositionsViewModel.Input) -> Unit
) {
    // The effects and sheet callbacks below outlive a single recomposition, so they call onAction
    // through this state holder. That way they always reach the newest callback without the
    // effects having to restart.
    val currentOnAction by rememberUpdatedState(onAction)
    Column(modifier) {
        // Tapping the net P&L row sends Input.Default.
        NetPLRow(data.netPl, Modifier.screenPadding(top = 12.dp, bottom = 0.dp)) {
            currentOnAction(NetPositionsViewModel.Input.Default)
        }
        LazyColumn(
            modifier = Modifier.animateContentSize().fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The key joins the symbol and the account id, for example "EURUSD:7", so the same
            // symbol held in two accounts gives two distinct items. LazyColumn rejects duplicate
            // keys, so this pair must be unique within data.positions.
            items(data.positions, key = { "${it.symbol}:${it.accountKey.id}" }) { item ->
                PositionsCard(background = bg, header = { CardHeader(item) }) {
                    CardBody(item.positions, onAction = currentOnAction)
                }
            }
        }
        // The composition local is read here, during composition, because the LaunchedEffect
        // bodies run outside it and cannot read it.
        val sheetState = LocalGlobalModalBottomSheetState.current
        // Shows the close-position sheet while a close request is pending, hides it otherwise
        LaunchedEffect(data.closePosition) {
            // The effect is keyed on the closePosition value itself, so replacing one pending
            // close with a different one restarts the effect and shows the sheet again.
            if (data.closePosition != null) {
                // show takes the dismiss callback first and the sheet content second. The
                // callback's flag tells a hard button press apart from a dismissal from outside
                // the sheet.
                sheetState.show({ hardButton ->
                    val source = if (hardButton) NetPositionsViewModel.Input.ClickSource.HARD_BUTTON
                    else NetPositionsViewModel.Input.ClickSource.OUTSIDE
                    // The dismissal reports where it came from together with the code of the
                    // position that was being closed.
                    currentOnAction(
                        NetPositionsViewModel.Input.ClosePositionDismissed(source, data.closePosition!!.closePosition.code)
                    )
                }) {
                    ClosePositionSheetContent(data, currentOnAction)
                }
            } else {
                sheetState.hide()
            }
        }
        // Shows the cancel sheet while a cancel request is pending, hides it otherwise
        LaunchedEffect(data.cancel != null) {
            // The key is only the null check, so this effect restarts when a cancel request
            // appears or clears, not when the request's content changes.
            if (data.cancel != null) {
                sheetState.show({ hardButton ->
                    val source = if (hardButton) NetPositionsViewModel.Input.ClickSource.HARD_BUTTON
                    else NetPositionsViewModel.Input.ClickSource.OUTSIDE
                    currentOnAction(NetPositionsViewModel.Input.CancelDismissed(source))
                }) {
                    CancelSheetContent(data, currentOnAction)
                }
            } else {
                sheetState.hide()
            }
        }
    }
}

/**
 * Lays out the card header: the name plus a count badge on top, the side icon, side and size
 * underneath, and the aggregated P&L pushed to the right edge.
 */
@Composable
internal fun CardHeader(q: AggregatedPositionData, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(start = 0.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = q.name,
                    modifier = Modifier.semantics { contentDescription = "instrument_symbol" },
                    color = colorResource(ColorRes.headerSymbol),
                    fontWeight = FontWeight.Medium
                )
                // The badge shows how many individual positions make up this aggregate.
                Text(
                    text = q.positions.size.toString(),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(colorResource(ColorRes.countBackground), MaterialTheme.shapes.small)
                        .padding(start = 6.dp, end = 6.dp)
                        .semantics { contentDescription = "positions_count" },
                    color = colorResource(ColorRes.countText)
                )
            }
            Row(modifier = Modifier.padding(top = 1.dp)) {
                // Side icon depends on the sign of the aggregated size; none for zero
                val icon: Int? = selectBySignOf(q.size, null, IconRes.positiveSide, IconRes.negativeSide)
                if (icon != null) {
                    Image(painterResource(icon), null, Modifier.size(16.dp))
                }
                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.caption) {
                    // The 4dp start gap is applied only when the size is nonzero, which is exactly
                    // when an icon precedes the text. With a zero size and no icon, the text
                    // starts flush.
                    SideText(
                        q.size.sign(),
                        Modifier
                            .padding(start = (if (q.size.sign() == 0) 0 else 4).dp)
                            .semantics { contentDescription = "position_side" }
                    )
                    SizeText(
                        q.size,
                        Modifier
                            .padding(start = (if (q.size.sign() == 0) 0 else 4).dp)
                            .semantics { contentDescription = "position_size" }
                    )
                }
            }
        }
        // weight(1f) makes this row take the remaining width, and the End arrangement then
        // right-aligns the P&L.
        Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
            DecimalText(q.fpl, Modifier.semantics { contentDescription = "net_pl" })
        }
    }
}

/**
 * Lists the individual positions of one aggregate. Tapping a position sends PositionClicked
 * carrying that position.
 */
@Composable
internal fun CardBody(
    positions: List<PositionData>,
    modifier: Modifier = Modifier,
    onAction: (NetPositionsViewModel.Input) -> Unit
) {
    // This LazyColumn sits inside an item of the outer LazyColumn, and a vertically scrolling
    // child given unbounded height fails at measure time. heightIn supplies a finite 10000dp
    // maximum so the nested list can be measured.
    LazyColumn(modifier.heightIn(0.dp, 10000.dp).animateContentSize()) {
        // Keys combine the instrument symbol and the position code and must be unique within
        // positions.
        items(positions, key = { "position_${it.instrument.symbol}_${it.code}" }) { position ->
            PositionBlock(
                position,
                Modifier.clickable { onAction(NetPositionsViewModel.Input.PositionClicked(position)) }
            )
        }
    }
}

/**
 * Draws one position in two rows. The first row shows the compact side on the left and the P&L on
 * the right. The second row shows size and price on the left and the SL/TP text on the right.
 */
@Composable
private fun PositionBlock(q: PositionData, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.body1) {
                SideText(q.size.sign(), compact = true)
                // The weighted spacer absorbs the free width, pushing the P&L to the far right of
                // the row.
                Spacer(modifier = Modifier.weight(1f))
                DecimalText(q.fpl)
            }
        }
        // footer
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.caption) {
                SizeText(q.size, color = colorResource(ColorRes.sizeText))
                Text(q.price.toDisplayString(), color = colorResource(ColorRes.priceText))
                Spacer(modifier = Modifier.weight(1f))
                // Safe calls pass null for an absent stop-loss or take-profit price, so SlTpText
                // receives null rather than a formatted string.
                SlTpText(q.slPrice?.toDisplayString(), q.tpPrice?.toDisplayString())
            }
        }
    }
}
