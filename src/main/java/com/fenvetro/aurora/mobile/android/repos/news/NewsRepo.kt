/*
 * Combines the news feed with the links stored as opened, and marks each item read when its url is
 * among them. The feed is requested once when observed and again on each refresh emission. A
 * change to the opened list re-emits the latest news with new read flags, without a new request.
 * The work runs on the given IO dispatcher.
 */
package com.fenvetro.aurora.mobile.android.repos.news

import kotlinx.coroutines.flow.filterNotNull
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.ui.NewsApi
import com.fenvetro.aurora.mobile.android.repos.news.model.NewsData
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.aurora.mobile.pipes.coroutines.requestsToFlow
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.preferencesValue
import com.fenvetro.mobile.dxplatform.api.news.NewsRequestTO
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.ui.DataStoreHolder

/**
 * The server's news, marked read by the links opened on this device.
 */
class NewsRepo(
    private val newsApi: NewsApi,
    private val dataStoreHolder: DataStoreHolder,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Stored under a string-set key, so order and duplicates are not kept. The value reads null
     * before anything is saved.
     */
    private val openedNews: Value<List<String>?> = flatten(
        dataStoreHolder.get().filterNotNull().map { dataStore ->
            preferencesValue(
                dataStore,
                stringSetPreferencesKey("opened_news"),
                Converter.create({ (it as List<*>?)?.toSet() }, { (it as Set<*>?)?.toList() }),
                null,
            )
        }
    )

    fun openedNews(): Value<List<String>?> = openedNews

    /**
     * The list is asked for once at start and again on each refresh signal.
     */
    fun observeNews(refresh: Flow<Unit>): Flow<List<NewsData>> =
        combine(
            newsApi.news().requestsToFlow(refresh.onStart { emit(Unit) }.map { NewsRequestTO() }),
            openedNews.get(),
        ) { response, opened ->
            val links = opened.orEmpty().toSet()
            // The item time goes straight into Date, which takes it as milliseconds since the
            // epoch.
            response.news.map { item ->
                NewsData(
                    title = item.title,
                    date = Date(item.time),
                    link = item.url,
                    isRead = item.url in links,
                )
            }
        }.flowOn(ioDispatcher)
}
