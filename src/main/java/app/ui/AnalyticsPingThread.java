/*
 * Thread that sends one ping. Its run method appends every entry of the stored map as a query
 * parameter to a fixed base URI, in the map's key iteration order, and passes the resulting string
 * to HttpPinger.ping.
 */
package app.ui;

import android.net.Uri;

import java.util.Iterator;
import java.util.Map;

/** Sends the given parameters as a query to the ad ping endpoint. */
public final class AnalyticsPingThread extends Thread {
    public final Map queryParams;

    public AnalyticsPingThread(AdPingReporter reporter, Map map) {
        this.queryParams = map;
    }

    @Override
    public final void run() {
        Map queryParams = this.queryParams;
        Uri.Builder uri = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        final Iterator it = queryParams.keySet().iterator();
        while (it.hasNext()) {
            // Keys and values are cast to String, so a map holding any other type fails with
            // ClassCastException inside run.
            String key = (String) it.next();
            uri.appendQueryParameter(key, (String) queryParams.get(key));
        }
        String uri2 = uri.build().toString();
        HttpPinger.ping(uri2);
    }
}
