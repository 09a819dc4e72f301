/*
 * Shows the details of one symbol by observing the instrument service's flow for it, under a
 * toolbar titled with the symbol and holding a back icon. The service comes from Koin unless the
 * caller passes one. Until the flow emits, only the toolbar is drawn; after that, four label-value
 * rows follow.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrumentinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AuroraModernToolbar
import app.ui.AuroraTheme
import app.ui.InstrumentServiceApi
import app.ui.R
import com.fenvetro.aurora.mobile.android.presentation.tradingview.ToolbarIconContent
import org.koin.compose.koinInject

/** The instrument info screen of a symbol: its name, description, type and price step from the instruments feed. */
@Composable
fun InstrumentInfoWidget(
    symbol: String,
    onBackClick: () -> Unit,
    instruments: InstrumentServiceApi = koinInject(),
) {
    // remember(symbol) keeps one flow per symbol, so recomposition doesn't call get again and a
    // new symbol gets a fresh flow. collectAsState starts from null, which is why the rows are
    // drawn only inside let.
    val instrument by remember(symbol) { instruments.get(symbol) }.collectAsState(null)
    Column(Modifier.fillMaxSize().background(AuroraTheme.colors.background.primary)) {
        AuroraModernToolbar(title = symbol, navigationIcon = { ToolbarIconContent(onBackClick) })
        instrument?.let {
            InfoRow(stringResource(R.string.instrumentDetailsTitle), it.name)
            InfoRow(stringResource(R.string.descriptionTitle), it.description)
            InfoRow(stringResource(R.string.typeTitle), it.type.name)
            InfoRow(stringResource(R.string.stepTitle), it.tickSize.toString())
        }
    }
}

@Composable
private fun InfoRow(label: String, value: String) {
    // SpaceBetween puts the label at the start and the value at the end, with 16 dp horizontal and
    // 8 dp vertical padding.
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = AuroraTheme.colors.content.secondary)
        Text(value, color = AuroraTheme.colors.content.primary)
    }
}
