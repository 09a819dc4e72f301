/*
 * Shows NotificationDisplay fed by an AppNotificationChannel in a plain ComponentActivity, and
 * reads what it draws from the Compose semantics tree. The first test posts two notices at once
 * and waits, on the real clock, for the first alone, then the second alone, then nothing. The
 * second test puts one notice into a screen-filling ComposeView and checks its bounds. Both drive
 * the main looper through idle, and the channel's scope on Dispatchers.Main is cancelled after
 * each test.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ui.ErrorHandler
import app.ui.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import java.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app notices: posted together, they show one after another, each for its whole duration. */
@RunWith(RobolectricTestRunner::class)
class NotificationDisplayTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun noticesPostedTogetherShowInTurn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The handler returns the throwable's text with a null second value.
        val errors = object : ErrorHandler {
            override fun handleError(throwable: Throwable, map: MutableMap<Any?, Any?>?) = kotlin.Pair(throwable.toString(), null)
        }
        val channel = AppNotificationChannel(scope, errors, activity)
        activity.setContent { NotificationDisplay(channel) }
        idle(Duration.ZERO)

        channel.post(NotificationData(null, NotificationType.COMMON, null, "Order filled", 500.milliseconds, null))
        channel.post(NotificationData(null, NotificationType.COMMON, null, "Margin call", 500.milliseconds, null))
        // The content view's first child is the ComposeView made by setContent, and its first
        // child is the Compose owner, which implements RootForTest.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Collects every Text of the merged semantics tree in node order, so a notice's text is
        // read from one merged node.
        fun texts() = root.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The notices' durations run on the real clock.
        for (shown in listOf(listOf("Order filled"), listOf("Margin call"), emptyList())) {
            val end = System.currentTimeMillis() + 5_000
            while (texts() != shown) {
                check(System.currentTimeMillis() < end) { "not shown: $shown; the screen shows ${texts()}" }
                idle(Duration.ofMillis(10))
                Thread.sleep(10)
            }
        }
    }

    @Test
    fun aNoticeTakesItsOwnHeightAtTheTop() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val channel = AppNotificationChannel(scope, object : ErrorHandler {
            override fun handleError(throwable: Throwable, map: MutableMap<Any?, Any?>?) = kotlin.Pair(throwable.toString(), null)
        }, activity)
        // As MainFragment shows it: a top-level element of its screen-filling view's content, after the screen.
        activity.setContentView(ComposeView(activity).apply { setContent { Box(Modifier.fillMaxSize()); NotificationDisplay(channel) } },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        idle(Duration.ZERO)
        channel.post(NotificationData(null, NotificationType.COMMON, null, "Order filled", 5_000.milliseconds, null))
        idle(Duration.ofMillis(100))
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val notice = root.semanticsOwner.getAllSemanticsNodes(true)
            .single { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Order filled" } }
        // The notice's top must lie within 50 px of the root's top, and its height must be under a
        // quarter of the root's. Filling the screen would fail the second check.
        assertEquals(0f, notice.boundsInRoot.top, 50f)
        assertTrue("${notice.boundsInRoot} in ${(root as View).height}", notice.boundsInRoot.height < (root as View).height / 4)
        // Finishing the activity and idling a second ends it while the looper still runs, before
        // tearDown cancels the scope.
        activity.finish()
        idle(Duration.ofSeconds(1))
    }

    /**
     * Splits the time into five steps. Each step moves the looper's clock on by a fifth, then runs
     * every task now due, so work posted while idling runs too.
     */
    private fun idle(time: Duration) {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(time.dividedBy(5)); shadowOf(Looper.getMainLooper()).idle() }
    }
}
