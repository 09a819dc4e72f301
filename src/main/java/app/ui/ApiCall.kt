/*
 * ApiCall adds only its type parameters to DetailsResponse, so the typing lives in signatures
 * alone; AuthEvent's wrap keeps those same types.
 */
package app.ui

/**
 * A call of one endpoint of the trading server, typed by what it sends and what it answers: a feed, whose every
 * request (re)subscribes it, or an action, whose every request is answered once.
 */
interface ApiCall<Req, Resp> : DetailsResponse

/**
 * The login that a newly opened session asks for. A login call wrapped by it marks the session as logged in when it
 * succeeds, which starts the session's feeds.
 */
interface AuthEvent {
    fun <Req, Resp> wrap(call: ApiCall<Req, Resp>): ApiCall<Req, Resp>
}
