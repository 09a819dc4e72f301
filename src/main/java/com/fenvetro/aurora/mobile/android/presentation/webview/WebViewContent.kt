package com.fenvetro.aurora.mobile.android.presentation.webview

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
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
import app.ui.FullscreenProgress
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.webview.view.ContentData
import kotlinx.coroutines.flow.Flow

/** The in-app web page: its title and a back button above the page (the Kotlin form of WebViewContentKt.java). */
@Composable
internal fun webViewContent(
    state: ScreenViewModel.State<*>,
    onAction: (WebViewViewModel.Input) -> Unit,
    effects: Flow<WebViewViewModel.Effect>,
    modifier: Modifier = Modifier,
) {
    val title = ((state as? ScreenViewModel.State.Data<*>)?.data as? WebViewViewModel.Data)?.title
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { AnimatedContent(title, label = "web_title") { Text(it.orEmpty()) } },
                navigationIcon = {
                    IconButton(onClick = { back?.onBackPressed() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        StateContent(state, Modifier.padding(padding), loadingContent = { FullscreenProgress() }) { data: WebViewViewModel.Data ->
            ContentData(data, onAction, effects)
        }
    }
}
