/*
 * Hosts a composable in a Robolectric ComponentActivity, wrapped in AppTheme and
 * GlobalModalBottomSheetLayout. It lets a test wait for semantics nodes, type text and find a
 * WebView. The ComposeView composes through a Recomposer whose frames come only from the
 * BroadcastFrameClock, so nothing is drawn until node is called; type and webView both go through
 * it. close cancels the scope, which stops the recomposer.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.ui.AppTheme
import app.ui.GlobalModalBottomSheetLayout
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * An order form drawn in an activity as the fragments draw it, on a recomposer and frame clock of
 * its own that each wait advances: Compose's frame clock of the main thread would stay with the
 * activity of an earlier test in the same run.
 */
class FormHost(content: @Composable () -> Unit) : AutoCloseable {
    private val clock = BroadcastFrameClock()
    private val scope = CoroutineScope(Dispatchers.Main + clock)
    private val recomposer = Recomposer(scope.coroutineContext)
    private val view: ComposeView

    init {
        // The recomposer loop runs in the scope on the main dispatcher with the clock in its
        // context, so each of its frames waits on clock.sendFrame.
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        view = ComposeView(activity).apply {
            setParentCompositionContext(recomposer)
            setContent { AppTheme { GlobalModalBottomSheetLayout(content = content) } }
        }
        activity.setContentView(view)
    }

    /** Runs frames until a node of the screen passes the check. */
    fun node(check: (SemanticsNode) -> Boolean): SemanticsNode {
        // Up to 500 rounds of at least 30 ms each. Each round applies pending snapshot changes,
        // sends one frame, runs the looper 20 ms, then looks for a match.
        repeat(500) {
            Snapshot.sendApplyNotifications()
            clock.sendFrame(System.nanoTime())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true).firstOrNull(check)?.let { return it }
            Thread.sleep(10)
        }
        error("no such node")
    }

    /** Types the text into the screen's first input. */
    fun type(text: String) = node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    /** The screen's WebView, once drawn. */
    fun webView(): android.webkit.WebView {
        node { true }
        // Walks the view tree level by level from the ComposeView, each level being the children
        // of the one before, until a level is empty, and returns the first WebView. node { true }
        // first makes sure a frame has been composed.
        return generateSequence(listOf<android.view.View>(view)) { level -> level.flatMap { (it as? android.view.ViewGroup)?.let { g -> List(g.childCount, g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<android.webkit.WebView>().first()
    }

    override fun close() = scope.cancel()
}
