/*
 * TopBar maps the flag to 4 dp or 0 dp of elevation; isScrolled supplies such a flag from a list's
 * scroll position.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A screen's top bar: its title and navigation button, raised while the content under it is scrolled. */
@Composable
fun TopBar(
    title: @Composable () -> Unit,
    navigationContent: @Composable () -> Unit,
    isElevated: Boolean,
    modifier: Modifier = Modifier,
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationContent,
        elevation = if (isElevated) 4.dp else 0.dp,
    )
}

/** Whether the list has scrolled away from its start. */
@Composable
fun LazyListState.isScrolled(): State<Boolean> = remember(this) {
    // derivedStateOf makes readers recompose only when the result flips, not on each scrolled
    // pixel; index 0 at offset 0 is false, at offset 12 true.
    derivedStateOf { firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0 }
}
