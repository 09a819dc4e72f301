/*
 * Reproduces FullWatchlistFragment receiving watchlist content from another thread while the main
 * thread is inside the RecyclerView's layout pass. The fragment gets a TradingScreenHandle whose
 * alert flow is a PublishSubject and whose data flow never emits. The test lets the empty list
 * settle, then installs a layout manager that, on its first layout, publishes two rows from a new
 * thread and joins that thread before laying out. After idling, the laid-out children must be the
 * two symbols in order.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AccountToolbarModel
import app.ui.R
import app.ui.ScreenState
import app.ui.ToolbarExchangeImpl
import app.ui.TradingScreenHandle
import app.ui.WatchlistItemState
import com.fenvetro.aurora.mobile.android.presentation.ComponentHostActivity
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.ToolbarState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.WatchlistContentData

/** The full watchlist screen shows the rows that come on the feed's thread while its list is being laid out. */
@RunWith(RobolectricTestRunner::class)
class FullWatchlistFragmentTest {

    @Test
    fun rowsThatArriveOnTheFeedsThreadDuringTheListsLayoutAreShown() {
        // A PublishSubject drops items sent before anyone subscribes, so the rows are only
        // published after the fragment is attached and idle.
        val content = PublishSubject.create<WatchlistContentState>()
        val account = object : AccountToolbarModel {
            // A fixed demo cash account is enough for the screen's toolbar to render.
            override fun getState() = Observable.just<ToolbarState>(ToolbarState.Cash("USD", "1,000.00", PlatformType.DEMO))
            override fun onShowCurrentAccountDetailsClick() = Unit
        }
        val toolbar = ToolbarExchangeImpl(account) {}
        val handle = object : TradingScreenHandle {
            override fun getState() = toolbar
            override fun handleEvent(watchlistItemState: WatchlistItemState) = Unit
            override fun getAlertFlow(): Observable<WatchlistContentState> = content
            // never() keeps screen data from arriving, so only the alert flow's content reaches
            // the list.
            override fun getDataFlow(): Observable<ScreenState> = Observable.never()
            override fun start() = Unit
            override fun stop() = Unit
        }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = FullWatchlistFragment(handle)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets the fragment subscribe to the handle's flows before any rows are published.
        idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_view)
        val rows = listOf(row("EUR/USD"), row("GBP/USD"))
        val popular = WatchlistScreenData("Popular", true, WatchlistType.PUBLIC, 1)
        // The rows come on the feed's thread while the main thread is laying out the still empty list.
        var arrive: (() -> Unit)? = { content.onNext(WatchlistContentState.Content(WatchlistContentData(popular, rows), false)) }
        // Setting a new layout manager requests a layout, which the idle below runs.
        list.layoutManager = object : LinearLayoutManager(activity) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                // arrive is cleared before it runs, so only the first layout publishes; join holds
                // the main thread until onNext has returned, so the update lands mid-layout.
                arrive?.let { arrive = null; thread(block = it).join() }
                super.onLayoutChildren(recycler, state)
            }
        }
        // Runs the pending layout and any work the fragment posted in answer to the update.
        idle()
        // Reads each laid-out child's symbol; if the update were lost, the list would be empty and
        // this would fail.
        assertEquals(listOf("EUR/USD", "GBP/USD"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.watchlist_item_symbol).text.toString()
        })
    }

    /**
     * Every row has the same prices and change, and only the symbol differs, since that is the
     * text the test reads.
     */
    private fun row(symbol: String) = WatchlistItemState(
        symbol to emptyList<Any>(), PipsText("1.085", 2, 2, 0, PipsText.PipsTextStyle.End),
        PipsText("1.086", 2, 2, 0, PipsText.PipsTextStyle.End), symbol, symbol, ContentAction.Refresh.INSTANCE, "0.10%",
    )

    /**
     * Five rounds of 20 ms give chained posts and delayed main-looper tasks a chance to run.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** A host in the app's theme, as the screen's views need; the screen asks it for no component. */
    class HostActivity : ComponentHostActivity(Unit)
}
