/*
 * FormHeader lays out one card holding a row of two equal-weight columns, the side first and then
 * the order type. HeaderItem draws each column as a value over its caption in medium weight.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.R
import app.ui.orderTypeText
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel

/**
 * The modified order's side and type, which the form doesn't change, on a card (the Kotlin form of
 * FormHeaderKt.java): each value over its caption, the side in its sell or buy colour.
 */
@Composable
internal fun FormHeader(data: ModifyCashOrderViewModel.Data, modifier: Modifier = Modifier) {
    Card(modifier.fillMaxWidth().padding(16.dp), backgroundColor = colorResource(R.color.formHeaderBackground)) {
        Row(Modifier.padding(16.dp)) {
            // isSell picks the label and its colour together as a pair, so the two always match;
            // false always means buy.
            val (side, sideColor) = if (data.isSell) R.string.sell to R.color.sell else R.string.buy to R.color.buy
            HeaderItem(stringResource(side), colorResource(sideColor), stringResource(R.string.sideCaption), Modifier.weight(1f))
            HeaderItem(orderTypeText(data.orderType), colorResource(R.color.orderType), stringResource(R.string.orderTypeCaption), Modifier.weight(1f))
        }
    }
}

/**
 * Both lines are upper-cased with Kotlin's locale-invariant uppercase, so the text doesn't change
 * with the device language; the value takes the given colour and the caption a fixed one.
 */
@Composable
private fun HeaderItem(value: String, color: androidx.compose.ui.graphics.Color, caption: String, modifier: Modifier) {
    Column(modifier) {
        Text(value.uppercase(), color = color, fontWeight = FontWeight.Medium)
        Text(caption.uppercase(), color = colorResource(R.color.caption), fontWeight = FontWeight.Medium)
    }
}
