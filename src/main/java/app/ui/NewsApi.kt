/*
 * Gives the news feed as one call from NewsRequestTO to NewsResponseTO.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.news.NewsRequestTO
import com.fenvetro.mobile.dxplatform.api.news.NewsResponseTO

interface NewsApi {

    fun news(): ApiCall<NewsRequestTO, NewsResponseTO>
}
