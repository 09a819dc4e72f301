// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.news;

import java.util.Objects;

public class NewsTO implements Cloneable {
    private String title;
    private long time;
    private String url;

    public NewsTO() {
    }

    public NewsTO(String title, long time, String url) {
        this.title = title;
        this.time = time;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewsTO that = (NewsTO) o;
        return Objects.equals(title, that.title) && Objects.equals(time, that.time) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, time, url);
    }

    @Override
    public String toString() {
        return "NewsTO{" + "title=" + title + ", time=" + time + ", url=" + url + "}";
    }
}
