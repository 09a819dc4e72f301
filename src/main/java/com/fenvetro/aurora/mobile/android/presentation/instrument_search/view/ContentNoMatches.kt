/*
 * Shows the no-matches message as body text over the whole area, with 16 dp padding, for a search
 * that found nothing.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.R

@Composable
fun ContentNoMatches(modifier: Modifier = Modifier) {
    // TopCenter keeps the message at the top of the padded area rather than in the middle of the
    // screen.
    Box(modifier = modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.TopCenter) {
        Text(text = stringResource(R.string.search_no_matches), style = MaterialTheme.typography.body1)
    }
}
