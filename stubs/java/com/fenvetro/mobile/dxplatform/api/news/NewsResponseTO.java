// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.news;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class NewsResponseTO implements Cloneable {
    private ListTO<NewsTO> news;

    public NewsResponseTO() {
    }

    public NewsResponseTO(ListTO<NewsTO> news) {
        this.news = news;
    }

    public ListTO<NewsTO> getNews() {
        return news;
    }

    public void setNews(ListTO<NewsTO> news) {
        this.news = news;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewsResponseTO that = (NewsResponseTO) o;
        return Objects.equals(news, that.news);
    }

    @Override
    public int hashCode() {
        return Objects.hash(news);
    }

    @Override
    public String toString() {
        return "NewsResponseTO{" + "news=" + news + "}";
    }
}
