/*
 * Draws the favourite control as a row: a caption label that animates in and out with the flag,
 * followed by a star toggle button whose drawable switches between active and inactive. The button
 * only reports the click and ignores the checked value it is given. The caller owns isFavourite,
 * and the icon and label change only once the caller passes a new value.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.fenvetro.aurora.mobile.android.R

/**
 * A star that adds the instrument to the favourites or takes it out; a favourite also shows the
 * favourites label.
 */
@Composable
fun FavouritesToggle(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isFavourite: Boolean,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The label enters and leaves with an animation, so the row's width, and with it the
        // star's position, changes smoothly rather than jumping.
        AnimatedVisibility(visible = isFavourite) {
            Text(
                text = stringResource(R.string.favorites_label),
                color = colorResource(R.color.favorites_text),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.caption,
            )
        }
        // The icon's description is null, so the button's only label is the semantics description,
        // favourite_on or favourite_off, which carries the current state.
        IconToggleButton(
            checked = isFavourite,
            onCheckedChange = { onClick() },
            modifier = Modifier.semantics { contentDescription = if (isFavourite) "favourite_on" else "favourite_off" },
        ) {
            // The app's icons for on and off, in their own colours.
            Icon(
                painter = painterResource(if (isFavourite) R.drawable.favoritesActive else R.drawable.favoritesInactive),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
}
