// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.protocol.data;

/** A message from the client to the server. */
public abstract class Request {
}
