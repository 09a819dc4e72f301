/*
 * Checks how the saved theme choice resolves to dark or light, and that AuroraModernToolbar does
 * not paint its title in the primary background colour. The second test composes the toolbar in a
 * Robolectric activity for each theme. It then finds the title's semantics node and reads the
 * colour from its laid-out text.
 */
package app.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {

    @Test
    fun onlyTheSystemChoiceFollowsTheSystemNightMode() {
        // resolveDarkTheme takes the saved choice and the system's night flag. LIGHT gives false
        // and DARK gives true whatever the flag is, while SYSTEM returns the flag itself.
        assertEquals(listOf(false, false), listOf(true, false).map { resolveDarkTheme(AppTheme.LIGHT, it) })
        assertEquals(listOf(true, true), listOf(true, false).map { resolveDarkTheme(AppTheme.DARK, it) })
        assertEquals(listOf(true, false), listOf(true, false).map { resolveDarkTheme(AppTheme.SYSTEM, it) })
    }

    /** The TradingView and instrument info screens draw their toolbar's title on the primary background, in both themes. */
    @Test
    fun theModernToolbarsTitleShowsOnThePrimaryBackground() {
        for (dark in listOf(false, true)) {
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            var background = Color.Unspecified
            // crossfade = false keeps colours from animating, so the first frame already has its
            // final colours. background is read inside the composition because the theme's colours
            // only exist there.
            controller.get().setContent {
                app.ui.AppTheme(isDarkTheme = dark, crossfade = false) {
                    background = AuroraTheme.colors.background.primary
                    AuroraModernToolbar(title = "XAU/USD")
                }
            }
            shadowOf(Looper.getMainLooper()).idle()
            // The content view's first child is the ComposeView, and that view's first child is
            // the Compose root, which exposes the semantics tree.
            val root = (controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
            val title = root.semanticsOwner.getAllSemanticsNodes(true)
                .single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "XAU/USD" } == true }
            val layouts = mutableListOf<TextLayoutResult>()
            // GetTextLayoutResult fills the list with the title's current layout, whose style
            // colour is the colour the text is drawn in.
            title.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            assertNotEquals(background, layouts.single().layoutInput.style.color)
            controller.pause().stop().destroy()
        }
        // Idling the looper after the last activity lets pending frames run out before the next
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
