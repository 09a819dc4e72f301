/*
 * Composable for screens with nothing to show: it fills the space it is given and centres one
 * gray, normal-weight h6 line of text taken from a string resource.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Composable
fun EmptyScreenPlaceholder(
    modifier: Modifier = Modifier
) {
    // fillMaxSize is appended after the caller's modifier, so the column fills whatever bounds
    // that modifier leaves it, and the two centre settings keep the text in the middle both ways.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fontWeight overrides the weight of the h6 style, and TextAlign.Center keeps wrapped
        // lines centred too.
        Text(
            text = stringResource(id = StringIds.emptyScreenMessage),
            color = colorResource(id = R.color.gray_400),
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}
