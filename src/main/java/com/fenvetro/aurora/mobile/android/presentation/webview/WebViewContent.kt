/*
 * Frames the web page screen in a Scaffold: a top bar with a title and a back button, and a body
 * drawn by StateContent from the screen state. Inputs and the effects flow pass through to
 * ContentData unchanged. The back button calls onBack rather than sending an input.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.R
import app.ui.FullscreenProgress
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.webview.view.ContentData
import kotlinx.coroutines.flow.Flow

/** The in-app web page: its title and a back button that leaves it (the Kotlin form of WebViewContentKt.java). */
@Composable
internal fun webViewContent(
    state: ScreenViewModel.State<*>,
    onAction: (WebViewViewModel.Input) -> Unit,
    effects: Flow<WebViewViewModel.Effect>,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The safe casts make a loading or error state, or data of another type, yield a null title,
    // which shows as empty text, instead of throwing.
    val title = ((state as? ScreenViewModel.State.Data<*>)?.data as? WebViewViewModel.Data)?.title
    // The Scaffold's padding is passed to the body so that the content is not drawn under the top
    // bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { AnimatedContent(title, label = "web_title") { Text(it.orEmpty()) } },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back_label)) }
                },
            )
        },
    ) { padding ->
        StateContent(state, Modifier.padding(padding), loadingContent = { FullscreenProgress() }) { data: WebViewViewModel.Data ->
            ContentData(data, onAction, effects)
        }
    }
}
