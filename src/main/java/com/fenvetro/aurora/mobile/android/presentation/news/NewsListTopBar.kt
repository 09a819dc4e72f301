/*
 * Draws the news top bar in the primary colour with the news title. A back-arrow button appears in
 * the navigation slot only while isButtonVisible, and its click goes straight to onClick, so the
 * caller decides what it does.
 */
package com.fenvetro.aurora.mobile.android.presentation.news

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.R

/**
 * The news list's title, with the button that closes the list while isButtonVisible.
 */
@Composable
fun NewsListTopBar(
    modifier: Modifier = Modifier,
    isButtonVisible: Boolean,
    onClick: () -> Unit,
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.primary,
        title = { Text(text = stringResource(R.string.news)) },
        navigationIcon = if (isButtonVisible) {
            {
                // A null navigationIcon removes the slot entirely, so the title shifts to the
                // start when the button is hidden.
                IconButton(onClick = onClick) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        } else null,
    )
}
