package com.fenvetro.aurora.mobile.android.presentation.portfolio

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.positionsWidget
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The portfolio tab's body on the positions tab lists the stand-in server's positions of the demo user's margin account. */
@RunWith(RobolectricTestRunner::class)
class PortfolioContentTest {

    private val server = PortfolioServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun thePositionsTabListsTheServersPositions() {
        val portfolio = PortfolioViewModel(PortfolioRepo(server.userPreferences()), server.currentAccount(), NoAnalytics)
        portfolio.input(PortfolioViewModel.Input.OnItemSelected(PortfolioRepo.ListType.POSITIONS))
        awaitData<PortfolioViewModel.Data>(portfolio) { it.selected == PortfolioRepo.ListType.POSITIONS }
        val positions = PositionsViewModel(PositionsRepo(server.apis.positionsApi()), server.currentAccount(), FailingNotifier, NoAnalytics)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PortfolioContent(portfolio.asStateFlow().collectAsState().value, {}, {}, { positionsWidget(positions) }, {}, portfolio.input)
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun rows() = root.semanticsOwner.getAllSemanticsNodes(true)
            .count { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("position_list_item") == true }
        var left = 500
        while (rows() != 3 && left-- > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertEquals(3, rows())
    }
}
