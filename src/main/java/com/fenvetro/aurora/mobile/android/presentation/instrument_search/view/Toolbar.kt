/*
 * Renders the search bar as a top app bar whose title is a single-line, transparent text field.
 * The caller holds the query, and every edit comes back through onQueryChanged. While the query is
 * non-empty a back arrow and a clear icon appear, and with requestFocus the field asks for focus
 * once it enters composition.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.R

/**
 * The search field. Back and the clear button both empty the query.
 */
@Composable
fun Toolbar(
    onQueryChanged: (String) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(R.string.search_hint),
    query: String,
    requestFocus: Boolean = false,
) {
    // Remembered, so the same requester stays attached to the field across recompositions. A new
    // one each time would not be the requester the focus effect calls.
    val focusRequester = remember { FocusRequester() }
    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.primary,
        navigationIcon = if (query.isNotEmpty()) {
            {
                // The navigation slot is null for an empty query, so the back arrow appears only
                // once something is typed.
                IconButton(onClick = onBackClick) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        } else null,
        title = {
            TextField(
                value = query,
                onValueChange = onQueryChanged,
                singleLine = true,
                placeholder = { Text(placeholder) },
                trailingIcon = if (query.isNotEmpty()) {
                    {
                        // Clearing sends "" through onQueryChanged, the same path as typing, so
                        // the caller sees it as an ordinary edit.
                        IconButton(onClick = { onQueryChanged("") }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                } else null,
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("search_field"),
            )
        },
    )
    // The Unit key makes the effect run once while it stays in composition, not on every
    // recomposition. If requestFocus turns false and then true again, the effect leaves and
    // re-enters, so focus is requested again.
    if (requestFocus) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}
