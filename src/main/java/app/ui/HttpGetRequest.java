/*
 * Sends an HTTPS GET request and reads its body. The query string is built from the params map
 * with UTF-8 URL encoding and joined to the URL. Headers collected through addHeader are applied
 * to the connection before it connects. execute returns the status code and body text, and closes
 * the stream and disconnects even when it throws.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    public final String url;
    public final Map params;
    /**
     * Filled by addHeader, which returns this so calls can be chained. Headers must be added
     * before execute to be sent.
     */
    public final Map headers;


    public HttpGetRequest(String url, Map params) {
        this.url = url;
        this.params = params;
        headers = new HashMap();
    }

    /**
     * Keys and values are URL-encoded and joined with "&" in the map's iteration order. A null
     * value gives "key=". For example, {q: "a b", x: null} gives "q=a+b&x=". Keys and values must
     * be Strings, or the casts throw ClassCastException.
     */
    public final String buildQuery(Map params) {
        StringBuilder query = new StringBuilder();

        Iterator iter = params.entrySet().iterator();

        // an empty map yields an empty query
        if (!iter.hasNext()) {
            return "";
        }

        Map.Entry param = (Map.Entry) iter.next();
        query.append(encode((String) param.getKey()) + "=" + (param.getValue() != null ? encode((String) param.getValue()) : ""));

        while (iter.hasNext()) {
            param = (Map.Entry) iter.next();
            query.append("&" + encode((String) param.getKey()) + "=" + (param.getValue() != null ? encode((String) param.getValue()) : ""));
        }

        return query.toString();
    }

    /**
     * UTF-8 support is required of every JVM, so the checked exception is rethrown unchecked.
     */
    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public final String appendQuery(String url, Map params){
        String query = buildQuery(params);

        if (query.isEmpty()) {
            return url;
        }

        if (url.contains("?")) {
            return url + (!url.endsWith("&") ? "&" + query : query);
        }

        return url + "?" + query;
    }

    public HttpResponse execute() throws IOException {
        InputStream is = null;
        HttpsURLConnection conn = null;
        int response = 0;
        String content = null;

        String urlWithQuery = appendQuery(this.url, this.params);

        LogManager.getLogger().info("GET Request URL: " + urlWithQuery);

        try {
            // The cast requires an https URL. A plain http URL yields a connection that is not an
            // HttpsURLConnection and throws ClassCastException.
            conn = (HttpsURLConnection) new URL(urlWithQuery).openConnection();
            // Both the connect and read timeouts are 10 seconds.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");

            Iterator iterator = headers.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry header = (Map.Entry) iterator.next();

                conn.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }

            conn.connect();

            response = conn.getResponseCode();
            is = conn.getInputStream();

            if (is != null) {
                content = readStream(is);
            }
        } finally {
            if (is != null) {
                is.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return new HttpResponse(response, content);
    }

    public HttpGetRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * Decodes the stream as UTF-8 in chunks of 8192 characters until end of stream. An empty body
     * gives "".
     */
    public final String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        char[] buffer = new char[8192];
        int read;
        StringBuilder sb = new StringBuilder();

        while ((read = reader.read(buffer)) != -1) {
            sb.append(buffer, 0, read);
        }

        return sb.toString();
    }


}
