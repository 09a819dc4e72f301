/*
 * Draws one of three slots inside a Box that carries the modifier; the loading and error slots
 * have defaults, while content must be given.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/**
 * Shows a screen's state: the loading content while it loads, the error content for an error, else the
 * content with the screen's data.
 */
@Composable
fun <T : ScreenViewModel.DataState> StateContent(
    state: ScreenViewModel.State<*>,
    modifier: Modifier = Modifier,
    loadingContent: @Composable () -> Unit = { ContentLoading() },
    errorContent: @Composable (ScreenViewModel.State.Error) -> Unit = { AuroraContentError(it) },
    content: @Composable (T) -> Unit,
) {
    Box(modifier) {
        when (state) {
            ScreenViewModel.State.Loading -> loadingContent()
            is ScreenViewModel.State.Error -> errorContent(state)
            is ScreenViewModel.State.Data<*> -> {
                // T is erased, so this cast checks nothing; data of another type fails only where
                // content uses it as T.
                @Suppress("UNCHECKED_CAST")
                content(state.data as T)
            }
        }
    }
}
