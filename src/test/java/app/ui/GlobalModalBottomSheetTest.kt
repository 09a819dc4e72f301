/*
 * Composes a FormHost screen and captures the global sheet state, a coroutine scope and the
 * activity from inside the composition. It then shows a sheet and presses back twice. The first
 * press must only dismiss the sheet; the second must reach the screen's callback.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenvetro.aurora.mobile.android.presentation.orderentry.FormHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The one sheet of a screen, composed (as RootActivity composes the debug menu's) before the main screen's fragment adds its back callback. */
@RunWith(RobolectricTestRunner::class)
class GlobalModalBottomSheetTest {
    @Test
    fun backWithTheSheetOpenClosesTheSheetAndLeavesTheScreenBeneath() {
        // These lateinit values are set by the first composition; the host.node wait for Menu
        // below makes sure that has happened before they are read.
        lateinit var sheet: GlobalModalBottomSheetState
        lateinit var scope: CoroutineScope
        lateinit var activity: ComponentActivity
        FormHost {
            sheet = LocalGlobalModalBottomSheetState.current
            scope = rememberCoroutineScope()
            activity = LocalContext.current as ComponentActivity
            Text("Menu")
        }.use { host ->
            host.node { it.text() == "Menu" }
            var screenBacks = 0
            // This callback is added after the composition, which makes it the newer one. The
            // dispatcher runs the newest enabled callback first, so the assertion checks that the
            // open sheet still takes back.
            activity.onBackPressedDispatcher.addCallback(activity, createBackCallback { screenBacks++ })
            val dismissals = mutableListOf<Boolean>()
            // show suspends, so it runs in the captured scope; host.node with a predicate that
            // ignores the node then waits until that coroutine completes.
            val shown = scope.launch { sheet.show({ dismissals += it }) { Text("Debug menu") } }
            host.node { shown.isCompleted }
            host.node { it.text() == "Debug menu" }
            activity.onBackPressedDispatcher.onBackPressed()
            // One dismissal reported as true and no screen back are compared as a single pair, so
            // a failure shows both values at once.
            assertEquals(listOf(true) to 0, dismissals to screenBacks)
            // Once the sheet is down (and a frame on, in which the layout lets go of back), back moves the screen.
            host.node { !sheet.sheet.isVisible }
            host.node { true }
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(1, screenBacks)
        }
    }

    /**
     * Joins a node's text parts with the default separator, giving null for nodes without text.
     */
    private fun androidx.compose.ui.semantics.SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
}
