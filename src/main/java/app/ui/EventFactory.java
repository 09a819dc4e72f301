/*
 * Creates an HttpGetRequest from a string and a map, passing both unchanged.
 */
package app.ui;

import java.util.Map;

public class EventFactory {

  public HttpGetRequest create(String s, Map r) {
    return new HttpGetRequest(s, r);
  }
}
