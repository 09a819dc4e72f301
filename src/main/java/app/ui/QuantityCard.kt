/*
 * Draws the text in a Box inside a material Card: the card takes all its sizing from modifier,
 * contentAlignment centres the text in the Box, and the text keeps 8 dp of padding on every side.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A card with one centred text, sized by [modifier]; the vertical buy/sell layout shows its notices in it. */
@Composable
fun QuantityCard(text: String, modifier: Modifier = Modifier) {
    Card(modifier) {
        Box(contentAlignment = Alignment.Center) {
            Text(text, textAlign = TextAlign.Center, modifier = Modifier.padding(8.dp))
        }
    }
}
