/*
 * Adapts an ApiCall's untyped toFlow(Flow<Any?>) into typed flows: one request becomes a
 * single-item flow, a request flow passes through, and the no-request feed sends null as its
 * request. Each answer is cast to Resp unchecked, so a wrongly typed answer fails only where it is
 * used.
 */
package com.fenvetro.aurora.mobile.pipes.coroutines

import app.ui.ApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** What the call answers to the request: for a feed its data, again on each change. */
@Suppress("UNCHECKED_CAST")
fun <Req, Resp> ApiCall<Req, Resp>.join(request: Req): Flow<Resp> =
    toFlow(flowOf<Any?>(request)).map { it as Resp }

/** What the call answers; each request from [requests] replaces the one before. */
@Suppress("UNCHECKED_CAST")
fun <Req, Resp> ApiCall<Req, Resp>.joinFlow(requests: Flow<Req>): Flow<Resp> =
    toFlow(requests as Flow<Any?>).map { it as Resp }

/**
 * Another name for joinFlow: it passes its requests straight through.
 */
fun <Req, Resp> ApiCall<Req, Resp>.requestsToFlow(requests: Flow<Req>): Flow<Resp> = joinFlow(requests)

/** A feed that takes no request: its data, again on each change. */
@Suppress("UNCHECKED_CAST")
fun <Req, Resp> ApiCall<Req, Resp>.toFlow(): Flow<Resp> = toFlow(flowOf(null)).map { it as Resp }

/** What the call answers to the one request, typed as the call's answers. */
fun <Resp, Req> ApiCall<Req, Resp>.requestToFlow(request: Req): Flow<Resp> = join(request)
