/*
 * Opens feeds or actions by endpoint name on the shared channel.
 */
package app.ui

/**
 * The trading server's endpoints as typed calls over one [TransportChannel].
 */
class Api(private val channel: TransportChannel) {

    fun <Req, Resp> feed(endpoint: String): ApiCall<Req, Resp> = TypedCall(channel.openFeed(endpoint))

    fun <Req, Resp> action(endpoint: String): ApiCall<Req, Resp> = TypedCall(channel.openAction(endpoint))

    /**
     * Delegates every DetailsResponse member to the opened call; Req and Resp add no checks at
     * runtime.
     */
    private class TypedCall<Req, Resp>(private val call: DetailsResponse) : ApiCall<Req, Resp>, DetailsResponse by call
}
