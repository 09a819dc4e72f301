/*
 * Builds NewsListViewModel over a NewsRepo that reads news through a logged-in session to the
 * StandInServer. The repo keeps its read marks in a Preferences DataStore backed by a fresh temp
 * file. The test checks that the three titles come unread, then clicks the second. It expects only
 * that item marked read and one OpenNewsItem effect carrying its link.
 */
package com.fenvetro.aurora.mobile.android.presentation.news

import app.ui.loggedInApis
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ui.DataStoreHolder
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.repos.news.NewsRepo
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The news list from the stand-in server; an opened item opens its page and shows as read. */
@RunWith(RobolectricTestRunner::class)
class NewsListViewModelTest {

    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    private val session = loggedInApis(server.port)
    /**
     * The DataStore runs in this scope. tearDown cancels it before the session and server close.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        session.close()
        server.close()
    }

    @Test
    fun listsTheServersNewsAndAnOpenedItemIsRead() {
        val apis = session.factory
        // A new temp directory on each run means no item starts out read from an earlier run.
        val file = Files.createTempDirectory("user").resolve("user.preferences_pb").toFile()
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        val user = object : DataStoreHolder { override fun get() = flowOf(store) }
        val model = NewsListViewModel(NewsRepo(apis.newsApi(), user, Dispatchers.IO))

        val news = awaitData<NewsListViewModel.Data>(model) { it.list.isNotEmpty() }.list
        assertEquals(listOf("Markets open higher", "Central bank keeps rates", "Oil steadies after a volatile week"), news.map { it.title })
        assertEquals(listOf(false, false, false), news.map { it.isRead })

        val effects = mutableListOf<Any?>()
        // Effects are collected only after the list has loaded and before the click, so the single
        // effect must be the click's.
        model.launchInScope { model.eventsFlow.collect { effects += it } }
        model.onAction(NewsListViewModel.Input.ItemClicked(news[1]))
        assertEquals(listOf(false, true, false), awaitData<NewsListViewModel.Data>(model) { it.list[1].isRead }.list.map { it.isRead })
        assertEquals(NewsListViewModel.Effect.OpenNewsItem(news[1].link.toString()), effects.single())
    }
}
